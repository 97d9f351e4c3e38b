/*
 * Adapts ReadActivity to CustomPhoneStateListener.PhoneState. Each onCallStateChanged call passes
 * the activity and the int state unchanged to ReadActivity._lambda$registerPhoneStateListener$17,
 * with no filtering in between.
 */
package com.fenbemex.inovel.read.ui;

import com.fenbemex.inovel.read.listener.CustomPhoneStateListener;

final class ReadActivityPhoneStateListener implements CustomPhoneStateListener.PhoneState
{
    private final ReadActivity activity;
    
    private ReadActivityPhoneStateListener(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static CustomPhoneStateListener.PhoneState create(final ReadActivity readActivity) {
        return new ReadActivityPhoneStateListener(readActivity);
    }
    
    @Override
    public void onCallStateChanged(final int n) {
        ReadActivity._lambda$registerPhoneStateListener$17(this.activity, n);
    }
}
