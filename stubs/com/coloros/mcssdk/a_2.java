package com.coloros.mcssdk;

import android.content.Context;

import com.coloros.mcssdk.d.b;

/**
 * Stand-in for OPPO push's PushManager under its shrunk name a_2: a(Context) = isSupportPush,
 * c() = getInstance, a(Context, key, secret, callback) = register. This is no OPPO device with
 * the push service, so push is not supported and a registration fails (code -1, no id).
 */
public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static boolean a(Context context) {
        return false;
    }

    public static a_2 c() {
        return INSTANCE;
    }

    public void a(Context context, String appKey, String appSecret, b callback) {
        callback.onRegister(-1, "");
    }
}
