package com.fenbemex.inovel.read.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Pausable countdown on the main looper. onStart comes when a fresh run begins, onTick after each
 * interval with the time left, and onFinish in place of the last tick.
 */
public class CountDown {

    public interface CountDownListener {
        void onStart();

        void onFinish();

        void onTick(long millisUntilFinished);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mMillisInFuture;
    private long mCountdownInterval = 1000;
    private long mRemaining;
    private boolean mRunning;
    private CountDownListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) return;
            mRemaining -= mCountdownInterval;
            if (mRemaining <= 0) {
                mRunning = false;
                mRemaining = 0;
                if (mListener != null) mListener.onFinish();
            } else {
                if (mListener != null) mListener.onTick(mRemaining);
                mHandler.postDelayed(this, mCountdownInterval);
            }
        }
    };

    public void setMillisInFuture(int millisInFuture) {
        mMillisInFuture = millisInFuture;
    }

    public void setCountdownInterval(int countdownInterval) {
        mCountdownInterval = countdownInterval;
    }

    public void setCountDownListener(CountDownListener listener) {
        mListener = listener;
    }

    /**
     * Continues a paused run where it stopped; otherwise starts a new one.
     */
    public void start() {
        if (mRunning) return;
        if (mRemaining <= 0) {
            mRemaining = mMillisInFuture;
            if (mListener != null) mListener.onStart();
        }
        mRunning = true;
        mHandler.postDelayed(mTick, mCountdownInterval);
    }

    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void cancel() {
        pause();
        mRemaining = 0;
    }
}
