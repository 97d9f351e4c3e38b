package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * "跳过 3s" button on the splash page: counts the seconds down and runs the finish action once the
 * time is up. The count stops when the view leaves the window.
 */
public class CountDownView extends TextView {

    private long mRemaining;
    private Runnable mOnFinish;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRemaining <= 0) {
                Runnable onFinish = mOnFinish;
                mOnFinish = null;
                if (onFinish != null) {
                    onFinish.run();
                }
                return;
            }
            showRemaining();
            long step = Math.min(1000, mRemaining);
            mRemaining -= step;
            postDelayed(this, step);
        }
    };

    public CountDownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * @param duration milliseconds to count down
     * @param onFinish run once at the end
     */
    public void start(long duration, Runnable onFinish) {
        removeCallbacks(mTick);
        mRemaining = duration;
        mOnFinish = onFinish;
        post(mTick);
    }

    private void showRemaining() {
        setText("跳过 " + (mRemaining + 999) / 1000 + "s");
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
