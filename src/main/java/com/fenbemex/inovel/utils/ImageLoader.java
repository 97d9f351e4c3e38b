/*
 * Static helpers that start Glide loads into views, or fetch bitmaps synchronously, choosing per
 * call the source type, crop or fit, corner rounding, shadow or blur transforms, placeholder and
 * disk cache strategy. Each view load takes its request lifecycle from the view's context, or from
 * a fragment in one overload. The remaining helpers report and delete Glide's photo cache
 * directory and add an https scheme to addresses that lack one.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.utils.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.fenbemex.inovel.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {

    /**
     * Placeholder used by every overload that does not take its own default resource.
     */
    private static final int DEFAULT_ICON_RESID = R.drawable.default_book_icon;

    public static void loadImage(Uri resId, ImageView view) {
        // DiskCacheStrategy.ALL keeps both the original source and the transformed result on disk.
        Glide.with(view.getContext()).load(resId).centerCrop().placeholder(R.drawable.default_book_icon).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadImage(Integer resId, ImageView view) {
        Glide.with(view.getContext()).load(resId).centerCrop().placeholder(R.drawable.default_book_icon).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadImage(Integer resId, ImageView view, int radius) {
        // FitCenter runs before GlideRoundTransform, so the corners are rounded on the already
        // scaled bitmap.
        Glide.with(view.getContext()).load(resId).transform(new BitmapTransformation[]{new FitCenter(view.getContext()), new GlideRoundTransform(view.getContext(), radius)}).placeholder(R.drawable.default_book_icon).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadImage(Integer resId, ImageView view, int radius, int defaultId) {
        Glide.with(view.getContext()).load(resId).transform(new BitmapTransformation[]{new FitCenter(view.getContext()), new GlideRoundTransform(view.getContext(), radius)}).placeholder(defaultId).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadImage(String resId, ImageView view) {
        // Delegates with the shared default placeholder.
        loadImage(resId, view, DEFAULT_ICON_RESID);
    }

    public static void loadImage(String url, ImageView view, int defaultId) {
        // The url is trimmed before loading, so a null url throws here; asBitmap drops the
        // crossfade, hence dontAnimate.
        Glide.with(view.getContext()).load(url.trim()).asBitmap().centerCrop().placeholder(defaultId).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadImage_(String url, ImageView view, int defaultId) {
        // Same as the overload above but with no explicit crop transformation.
        Glide.with(view.getContext()).load(url.trim()).asBitmap().placeholder(defaultId).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadDisBitmapImage(String url, ImageView view) {
        // RESULT caches only the transformed bitmap, not the downloaded source.
        Glide.with(view.getContext()).load(url.trim()).centerCrop().placeholder(DEFAULT_ICON_RESID).crossFade().diskCacheStrategy(DiskCacheStrategy.RESULT).into(view);
    }

    public static void loadRoundImage(String url, ImageView view, int size) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        // The size argument is not passed into this request; the image is only center-cropped.
        Glide.with(view.getContext()).load(url).centerCrop().placeholder(DEFAULT_ICON_RESID).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadShadowImage(String url, ImageView view) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        // The image is fitted first and then passed to GlideShadowTrashform.
        Glide.with(view.getContext()).load(url).transform(new BitmapTransformation[]{new FitCenter(view.getContext()), new GlideShadowTrashform(view.getContext())}).placeholder(DEFAULT_ICON_RESID).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadRoundImage(int resId, ImageView view, int defaultId) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        // The placeholder here is DEFAULT_ICON_RESID rather than the defaultId argument.
        Glide.with(view.getContext()).load(resId).centerCrop().placeholder(DEFAULT_ICON_RESID).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadRoundImage(String url, ImageView view) {
        // Center-crops, then rounds corners with a fixed radius of 5.
        Glide.with(view.getContext()).load(url).transform(new BitmapTransformation[]{new CenterCrop(view.getContext()), new GlideRoundTransform(view.getContext(), 5)}).placeholder(DEFAULT_ICON_RESID).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadRoundImage(Fragment fragment, String url, ImageView view, int radius) {
        loadRoundImage(fragment, url, view, DEFAULT_ICON_RESID, radius);
    }

    public static void loadBottomLeftRightRoundImage(String url, ImageView view, int radius) {
        // CenterCrop runs first, then GlideTopRoundTransform applies the given radius.
        Glide.with(view.getContext()).load(url).transform(new BitmapTransformation[]{new CenterCrop(view.getContext()), new GlideTopRoundTransform(view.getContext(), radius)}).placeholder(DEFAULT_ICON_RESID).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadRoundImage(Fragment fragment, String url, ImageView view, int defaultId, int bookIconRadius) {
        // Binding to the fragment pauses and clears the request with the fragment's lifecycle;
        // only the round transform is applied, with no crop.
        Glide.with(fragment).load(url).transform(new BitmapTransformation[]{new GlideRoundTransform(view.getContext(), bookIconRadius)}).placeholder(defaultId).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static String userImgUrl(String uri) {
        if (!uri.contains("http")) {
            return "https:" + uri;
        }
        return uri;
    }

    public static Bitmap getImage(Context context, String url) {
        try {
            // Integer.MIN_VALUE for both sizes asks Glide for the original dimensions, and get()
            // blocks the calling thread until the load ends.
            Bitmap b = Glide.with(context).load(url)
                    .asBitmap()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            return b;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached only after an interruption or a failed load, so callers must handle null.
        return null;
    }

    public static Bitmap getBitmap(int id) {
        try {
            // Same blocking original-size load, using the context from ForegroundTracker instead
            // of a caller-supplied one.
            Bitmap b = Glide.with(ForegroundTracker.getInstance().getContext())
                    .load(id)
                    .asBitmap()
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            return b;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getCacheSize(Context context) {
        try {
            // Any failure while measuring or formatting falls back to the fixed "0.0MB" text
            // below.
            return FileUtils.formatSize(FileUtils.getFolderSize(Glide.getPhotoCacheDir(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.0MB";
    }

    public static boolean cleanCache(Context context) {
        // Deletes Glide's on-disk photo cache folder and returns FileUtils' success flag.
        return FileUtils.deleteFolder(Glide.getPhotoCacheDir(context));
    }

    public static void loadImage(Context context, View view, int id) {
        Glide.with(context).load(id)
                .into(new ViewTarget<View, GlideDrawable>(view) {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                        // View.setBackground exists only from API 16, so below that the loaded
                        // drawable is not applied.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            view.setBackground(resource.getCurrent());
                        }
                    }
                });
    }

    public static void loadVagueImage(String url, ImageView imageView) {
        // Blur radius 6 with sampling 3; the error drawable appears only on failure, and no
        // placeholder is set.
        Glide.with(imageView.getContext()).load(url).crossFade().error(R.drawable.default_book_icon).bitmapTransform(new Transformation[]{new BlurTransformation(imageView.getContext(), 6, 3)}).into(imageView);
    }

    public static void loadVagueoneImage(String url, ImageView imageView) {
        // Lighter blur than loadVagueImage: radius 3 with the same sampling of 3.
        Glide.with(imageView.getContext()).load(url).crossFade().error(R.drawable.default_book_icon).bitmapTransform(new Transformation[]{new BlurTransformation(imageView.getContext(), 3, 3)}).into(imageView);
    }

    public static void loadFileImage(String url, ImageView imageView) {
        // Loads a local file path with no disk caching, so it is decoded from the file whenever it
        // is not in memory.
        Glide.with(imageView.getContext()).load(new File(url)).centerCrop().crossFade().diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    public static void loadImageFitCenter(String url, ImageView imageView) {
        // An empty url skips the load entirely, leaving the view's current image in place.
        if (!EmptyUtil.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).transform(new BitmapTransformation[]{new FitCenter(imageView.getContext()), new GlideRoundTransform(imageView.getContext(), 0)}).into(imageView);
        }
    }


}
