/*
 * Rounds only the top corners. It draws the full rounded rectangle, then a plain rectangle from
 * one radius down to the bottom, which squares off the lower corners. The bitmap setup and
 * cache-key scheme come from the parent, with this class's name in the key.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Glide transformation that rounds only the two top corners.
 */
public class GlideTopRoundTransform extends GlideRoundTransform {

    public GlideTopRoundTransform(Context context, int dp) {
        super(context, dp);
    }

    @Override
    protected void drawShape(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRoundRect(rect, radius, radius, paint);
        // For a 100 px tall image with a 12 px radius, this rectangle covers y = 12 to 100 and
        // fills in both lower rounded corners.
        canvas.drawRect(rect.left, rect.top + radius, rect.right, rect.bottom, paint);
    }
}
