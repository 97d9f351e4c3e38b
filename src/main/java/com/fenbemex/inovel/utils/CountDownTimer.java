/*
 * A 60-second countdown with one-second ticks. It shows the remaining seconds on an optional
 * button and disables it, then on finish sets the button's label from a string resource and
 * enables it. The onTick flag records whether the countdown is running.
 */
package com.fenbemex.inovel.utils;

import android.widget.Button;

import com.fenbemex.inovel.R;

import javax.inject.Inject;

public class CountDownTimer extends android.os.CountDownTimer {
    @Inject
    RxBus mBus;
    private boolean onTick;
    private Button mButton;

    @Inject
    public CountDownTimer() {
        super(60 * 1000, 1000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mButton != null) {
            // Integer division floors the seconds, so 59500 ms left shows "59秒".
            mButton.setText((millisUntilFinished / 1000) + "秒");
            mButton.setEnabled(false);
        }
        onTick = true;
    }

    @Override
    public void onFinish() {
        if (mButton != null) {
            mButton.setText(R.string.tip_v_login_get_code);
            mButton.setEnabled(true);
        }
        onTick = false;
    }

    public boolean getOnTick() {
        return onTick;
    }

    public boolean loginCountDownTimerOnTick() {
        return getOnTick();
    }

    public void setButton(Button button) {
        mButton = button;
    }
}
