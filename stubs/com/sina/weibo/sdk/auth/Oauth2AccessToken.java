package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

/**
 * Stand-in for the Weibo SDK's access token.
 */
public class Oauth2AccessToken {
    private String mToken;
    private String mUid;

    public String getToken() {
        return mToken;
    }

    public String getUid() {
        return mUid;
    }

    /**
     * The SDK's token can be set or parsed from a sign-in answer, but no member here sets mToken,
     * so this stub always answers false.
     */
    public boolean isSessionValid() {
        return !TextUtils.isEmpty(mToken);
    }
}
