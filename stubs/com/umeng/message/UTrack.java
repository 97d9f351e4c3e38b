package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's UTrack (message click/dismiss statistics). Nothing is reported.
 */
public class UTrack {
    private static UTrack sInstance;

    private UTrack() {
    }

    public static synchronized UTrack getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UTrack();
        }
        return sInstance;
    }

    public void setClearPrevMessage(boolean clear) {
    }

    public void trackMsgClick(UMessage message) {
    }

    public void trackMsgDismissed(UMessage message) {
    }

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
