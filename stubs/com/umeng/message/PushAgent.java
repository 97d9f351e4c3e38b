package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng push's PushAgent. There is no push service to reach here, so register()
 * reports a failure to its callback, no device token is ever issued and aliases are not set.
 */
public class PushAgent {
    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void onAppStart() {
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
    }

    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "push service not available");
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, "push service not available");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, "push service not available");
    }
}
