package com.coloros.mcssdk;

import android.content.Context;

import com.coloros.mcssdk.callback.PushAdapter;

/**
 * Stand-in for OPPO push's PushManager. This is no OPPO device with the push service, so push is
 * not supported and a registration fails (code -1, no id).
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter callback) {
        callback.onRegister(-1, "");
    }
}
