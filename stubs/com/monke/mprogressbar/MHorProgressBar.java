package com.monke.mprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for MProgressBar's MHorProgressBar: a horizontal bar the user drags; the listener
 * hears the drag start, each change and the drag end.
 */
public class MHorProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxProgress = 100f;
    private float durProgress;
    private OnProgressListener listener;

    public MHorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setDurProgress(float durProgress) {
        this.durProgress = Math.max(0f, Math.min(durProgress, maxProgress));
        invalidate();
    }

    public void setProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(0, 0, maxProgress > 0 ? getWidth() * durProgress / maxProgress : 0, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            setDurProgress(maxProgress * event.getX() / getWidth());
        }
        if (listener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    listener.moveStartProgress(durProgress);
                    break;
                case MotionEvent.ACTION_MOVE:
                    listener.durProgressChange(durProgress);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.moveStopProgress(durProgress);
                    break;
                default:
                    break;
            }
        }
        return true;
    }
}
