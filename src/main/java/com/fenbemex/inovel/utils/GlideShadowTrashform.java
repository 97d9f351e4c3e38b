/*
 * Glide bitmap transformation whose transform step returns the incoming bitmap unchanged, keeping
 * its pixels and size. A private helper can draw a bitmap into a pooled RGB_565 copy, inset by
 * mPadding and with a gray shadow layer, and another darkens a color in HSV space.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideShadowTrashform extends BitmapTransformation {
    /**
     * Inset in pixels on each side of the rectangle drawn in addShadow; a 100x150 bitmap gives the
     * rect (6, 6, 94, 144).
     */
    float mPadding = 6;

    public GlideShadowTrashform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return toTransform;
    }

    private Bitmap addShadow(BitmapPool pool, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Reuses a pooled bitmap of the same size; Glide's pool can return null, hence the fresh
        // allocation below.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(result);
        final Paint roundPaint = new Paint();
        roundPaint.setShadowLayer(6, 0, 0, Color.GRAY);
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        roundPaint.setShader(bitmapShader);
        roundPaint.setAntiAlias(true);
        canvas.drawRect(
                new RectF(mPadding, mPadding, bitmap.getWidth() - mPadding, bitmap.getHeight() - mPadding),
                roundPaint);
        return result;
    }

    private int getDarkerColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Saturation goes up and brightness down by 0.1 each, so HSV (0, 0.5, 0.8) becomes (0,
        // 0.6, 0.7).
        hsv[1] += 0.1f;
        hsv[2] -= 0.1f;
        color = Color.HSVToColor(hsv);
        return color;
    }

    @Override
    public String getId() {
        // The class name is the cache identity, so every instance counts as the same
        // transformation.
        return getClass().getName();
    }
}
