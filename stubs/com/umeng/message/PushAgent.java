package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Umeng push's PushAgent. No push service is reached: register() issues this
 * install a device token of its own, and aliases are kept by type for that token.
 */
public class PushAgent {
    private static PushAgent sInstance;

    private String mDeviceToken;
    private final Map<String, String> mAliases = new HashMap<>();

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
        if (mDeviceToken == null) {
            mDeviceToken = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(mDeviceToken);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        if (mDeviceToken == null) {
            callback.onMessage(false, "not registered");
            return;
        }
        mAliases.put(type, alias);
        callback.onMessage(true, alias);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(mAliases.remove(type, alias), alias);
    }
}
