package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for QQ connect's Tencent. QQ is not installed here: isQQInstalled answers false and
 * a login is cancelled. A session exists only after setAccessToken and setOpenId.
 */
public class Tencent {
    private String mToken;
    private String mOpenId;

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isQQInstalled(Context context) {
        return false;
    }

    public boolean isSessionValid() {
        return mToken != null && mOpenId != null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onCancel();
        return -1;
    }

    public void logout(Context context) {
        mToken = null;
        mOpenId = null;
    }

    public void setAccessToken(String token, String expires) {
        mToken = token;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }
}
