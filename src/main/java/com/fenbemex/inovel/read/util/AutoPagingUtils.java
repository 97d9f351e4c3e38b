/*
 * Drives automatic page turning with a CountDown that reports a progress value between 0 and 450
 * to a callback. startAutoPaging with a speed builds a fresh timer and starts it; stop, pause and
 * resume act on that timer and set autoStatus to one of the three Params constants. mSpreedIndex
 * counts ticks across restarts at the same speed and is reset by stopAutoPaging, finish or a new
 * speed.
 */
package com.fenbemex.inovel.read.util;

import com.ap.base.element.PageParamBase;

import javax.inject.Inject;

public class AutoPagingUtils {

    public interface AutoPagingCallback {

        void progress(int i);

        void finish();
    }

    /**
     * 自动翻页状态
     */
    public static class Params extends PageParamBase {

        public static final String AUTO_PAGING_STATUS_STOP = "stop";
        public static final String AUTO_PAGING_STATUS_START = "start";
        public static final String AUTO_PAGING_STATUS_PAUSE = "pause";
    }

    public String autoStatus = Params.AUTO_PAGING_STATUS_STOP;
    int mSpreed;
    AutoPagingCallback mAutoPagingCallback;

    @Inject
    public AutoPagingUtils() {

    }

    private CountDown mCountDownTimer;

    private int mSpreedIndex = 0;//计时次数

    /**
     * 开始自动滚动
     */
    public void startAutoPaging(int spreed, AutoPagingCallback autoPagingCallback) {
        // Keeping the tick count when the speed is unchanged lets a restart continue the progress
        // instead of beginning at zero.
        if (mSpreed != spreed) {
            mSpreedIndex = 0;
        }
        mSpreed = spreed;
        mAutoPagingCallback = autoPagingCallback;

        // The old timer is cancelled first so two timers never advance the same counter.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDown();
        mCountDownTimer.setMillisInFuture(spreed * 1000);
        mCountDownTimer.setCountdownInterval(1000);
        mCountDownTimer.setCountDownListener(new CountDown.CountDownListener() {
            @Override
            public void onStart() {
                if (autoPagingCallback != null) {
                    autoPagingCallback.progress(0);
                }
            }

            @Override
            public void onFinish() {
                // The final callback counts as one more tick.
                onTick(0);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mSpreedIndex++;
                // Integer arithmetic: with spreed 5, ticks 1 to 4 give 90, 180, 270 and 360, and
                // tick 5 gives 0 through the modulo, which the next check replaces with 450.
                int progress = 450 * (mSpreedIndex % spreed) / spreed;
                if (mSpreedIndex == spreed) {
                    progress = 450;
                }
                if (autoPagingCallback != null) {
                    autoPagingCallback.progress(progress);
                }
            }
        });
        startAutoPaging();
    }

    public void startAutoPaging() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
        autoStatus = Params.AUTO_PAGING_STATUS_START;
    }

    /**
     * 停止自动滚动
     */
    public void stopAutoPaging() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mSpreedIndex = 0;
        autoStatus = Params.AUTO_PAGING_STATUS_STOP;
    }

    /**
     * 暂停自动滚动
     */
    public void pauseAutoPaging() {
        if (mCountDownTimer != null) {
            mCountDownTimer.pause();
        }
        autoStatus = Params.AUTO_PAGING_STATUS_PAUSE;
    }

    /**
     * 恢复自动滚动
     */
    public void resumeAutoPaging() {
        if (mCountDownTimer != null) {
            // Resuming builds and starts a new timer with the saved speed and callback rather than
            // resuming the paused one; with no timer only the status changes.
            startAutoPaging(mSpreed, mAutoPagingCallback);
        }
        autoStatus = Params.AUTO_PAGING_STATUS_START;
    }

    /**
     * 重新开始计时
     */
    public void finish() {
        mSpreedIndex = 0;
        startAutoPaging(mSpreed, mAutoPagingCallback);
    }
}
