package com.sina.weibo.sdk.auth;

/**
 * Stand-in for the Weibo SDK's connect error.
 */
public class WbConnectErrorMessage {
    private String mErrorMessage;

    public String getErrorMessage() {
        return mErrorMessage;
    }
}
