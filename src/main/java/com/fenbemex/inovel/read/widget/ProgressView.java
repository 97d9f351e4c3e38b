package com.fenbemex.inovel.read.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * The action button of a font row: "下载" until downloaded, the percentage while loading, then
 * "使用", and "使用中" for the font in use. A tap on "使用" reports the row through addAction.
 */
public class ProgressView extends android.support.v7.widget.AppCompatTextView {
    public static final int STATE_NO_DOWN = 0;
    public static final int STATE_ALREADY_DOWN = 1;
    public static final int STATE_US_ING = 2;
    private static final int STATE_LOADING = 3;

    public interface OnActionListener {
        void onAction(ProgressView view, int type);
    }

    private final Paint mProgressPaint = new Paint();
    private int mState = STATE_NO_DOWN;
    private int mProgress;
    private OnActionListener mActionListener;

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        mProgressPaint.setColor(Color.parseColor("#553688FF"));
        initStatus(STATE_NO_DOWN);
    }

    public void addAction(OnActionListener listener) {
        mActionListener = listener;
    }

    public void initStatus(int status) {
        mState = status;
        switch (status) {
            case STATE_ALREADY_DOWN:
                setText("使用");
                break;
            case STATE_US_ING:
                setText("使用中");
                break;
            default:
                mState = STATE_NO_DOWN;
                setText("下载");
                break;
        }
        invalidate();
    }

    /** True once a download has started or the font is at hand. */
    public boolean isFinish() {
        return mState != STATE_NO_DOWN;
    }

    public void loading(int progress) {
        mState = STATE_LOADING;
        mProgress = Math.max(0, Math.min(progress, 100));
        setText(mProgress + "%");
        invalidate();
    }

    public void finishLoad() {
        initStatus(STATE_ALREADY_DOWN);
    }

    /** A tap on a downloaded font selects it. */
    public void onClickChangeState() {
        if (mState == STATE_ALREADY_DOWN && mActionListener != null) {
            mActionListener.onAction(this, mState);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mState == STATE_LOADING) {
            canvas.drawRect(0, 0, getWidth() * mProgress / 100f, getHeight(), mProgressPaint);
        }
        super.onDraw(canvas);
    }
}
