/*
 * Wraps Glide to load images into an ImageView with a placeholder and full disk caching. The
 * overloads differ in source type, placeholder, center cropping and rounded corners. The Fragment
 * variants tie the request to the fragment's lifecycle rather than to the view's context.
 */
package com.fenbemex.inovel.leon.utils;

import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.ui.adapter.glide.GlideRoundTransform;

public class ImageLoader {
    private static final int DEFAULT_ICON_RESID = R.drawable.default_book_icon;

    public static void loadImage(Uri uri, ImageView iv) {
        Glide.with(iv.getContext())
                .load(uri)
                .centerCrop()
                .placeholder(DEFAULT_ICON_RESID)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }
    public static void loadImage(Integer uri, ImageView iv) {
        Glide.with(iv.getContext())
                .load(uri)
                .centerCrop()
                .placeholder(DEFAULT_ICON_RESID)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }
    public static void loadImage(String url, ImageView iv) {
        loadImage(url, iv, DEFAULT_ICON_RESID);
    }

    /**
     * The URL is trimmed before loading, so a null url throws NullPointerException here. The
     * rounded variants pass the url unchanged.
     */
    public static void loadImage(String url, ImageView iv, int placeHolder) {
        Glide.with(iv.getContext())
                .load(url.trim())
                .centerCrop()
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    public static void loadRoundImage(String url, ImageView iv, int r) {
        // Center-crops first and then rounds the corners with radius r, so the corners are cut
        // from the cropped bitmap.
        Glide.with(iv.getContext())
                .load(url)
                .transform(new BitmapTransformation[]{new CenterCrop(iv.getContext()), new GlideRoundTransform(iv.getContext(), r)})
                .placeholder(DEFAULT_ICON_RESID)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    public static void loadRoundImage(Fragment fragment, String url, ImageView iv, int r) {
        loadRoundImage(fragment, url, iv, DEFAULT_ICON_RESID, r);
    }

    public static void loadRoundImage(Fragment fragment, String url, ImageView iv, int placeHolder, int r) {
        // Only rounding is applied here, with no center crop, unlike the context-based overload.
        Glide.with(fragment)
                .load(url)
                .transform(new BitmapTransformation[]{new GlideRoundTransform(iv.getContext(), r)})
                .placeholder(placeHolder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    public static String userImgUrl(String url) {
        if (!url.contains("http")) {
            url = "https:" + url;
        }
        return url;
    }
}
