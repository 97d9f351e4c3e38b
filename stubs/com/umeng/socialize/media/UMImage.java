package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for Umeng share's UMImage: holds the image given (url, resource, bytes or bitmap).
 */
public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Object mSource;

    public UMImage(Context context, String url) {
        mSource = url;
    }

    public UMImage(Context context, int resId) {
        mSource = resId;
    }

    public UMImage(Context context, byte[] bytes) {
        mSource = bytes;
    }

    public UMImage(Context context, Bitmap bitmap) {
        mSource = bitmap;
    }
}
