/*
 * Glide BitmapTransformation that paints the source through a BitmapShader onto a bitmap of the
 * same size. Only the area that drawShape covers is painted, and everything outside stays
 * transparent. transform handles allocation and the shader, so subclasses change only drawShape.
 * getId gives Glide a cache key that includes the radius.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds all four corners by a radius given in dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    protected final float radius;

    public GlideRoundTransform(Context context, int dp) {
        super(context);
        // Uses the system display density, not the given context's resources. 8 dp at density 3.0
        // gives 24 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output matches the input size and the radius
        // is measured in source pixels. A large source shown small therefore looks less rounded.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        // A null from the pool means it had no reusable bitmap of that size and config, so a new
        // one is created.
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP only matters outside the source, and the shape never reaches past the bitmap's
        // edges.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        drawShape(canvas, new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight()), paint);
        return result;
    }

    protected void drawShape(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public String getId() {
        // The key combines the class name with the rounded pixel radius, so subclasses get their
        // own keys. Radii that round alike share cached results: 10.2 and 10.4 px both give 10.
        return getClass().getName() + Math.round(radius);
    }
}
