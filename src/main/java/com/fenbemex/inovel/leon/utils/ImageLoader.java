package com.fenbemex.inovel.leon.utils;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.e;
import com.bumptech.glide.load.resource.bitmap.f;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.ui.adapter.glide.GlideRoundTransform;

/**
 * Every load here uses DiskCacheStrategy.ALL. DEFAULT_ICON_RESID is the placeholder unless one is
 * passed.
 */
public class ImageLoader {
    private static final int DEFAULT_ICON_RESID = R.drawable.default_book_icon;

    public static void loadImage(Uri uri, ImageView iv) {
        l.c(iv.getContext())
                .b(uri)
                .d()
                .d(DEFAULT_ICON_RESID)
                .a(DiskCacheStrategy.ALL)
                .a(iv);
    }
    public static void loadImage(Integer uri, ImageView iv) {
        l.c(iv.getContext())
                .a(uri)
                .d()
                .d(DEFAULT_ICON_RESID)
                .a(DiskCacheStrategy.ALL)
                .a(iv);
    }
    public static void loadImage(String url, ImageView iv) {
        loadImage(url, iv, DEFAULT_ICON_RESID);
    }

    /**
     * url is trimmed, so a null url throws a NullPointerException here.
     */
    public static void loadImage(String url, ImageView iv, int placeHolder) {
        l.c(iv.getContext())
                .a(url.trim())
                .d()
                .d(placeHolder)
                .a(DiskCacheStrategy.ALL)
                .a(iv);
    }

    /**
     * Applies another transform before GlideRoundTransform, unlike the Fragment overload, and does
     * not trim url.
     */
    public static void loadRoundImage(String url, ImageView iv, int r) {
        l.c(iv.getContext())
                .a(url)
                .a(new e[]{new f(iv.getContext()), new GlideRoundTransform(iv.getContext(), r)})
                .d(DEFAULT_ICON_RESID)
                .a(DiskCacheStrategy.ALL)
                .a(iv);
    }

    public static void loadRoundImage(Fragment fragment, String url, ImageView iv, int r) {
        loadRoundImage(fragment, url, iv, DEFAULT_ICON_RESID, r);
    }

    /**
     * The request starts from the fragment, not from iv.getContext().
     */
    public static void loadRoundImage(Fragment fragment, String url, ImageView iv, int placeHolder, int r) {
        l.a(fragment)
                .a(url)
                .a(new e[]{new GlideRoundTransform(iv.getContext(), r)})
                .d(placeHolder)
                .a(DiskCacheStrategy.ALL)
                .a(iv);
    }

    public static String userImgUrl(String url) {
        if (!url.contains("http")) {
            url = "https:" + url;
        }
        return url;
    }
}
