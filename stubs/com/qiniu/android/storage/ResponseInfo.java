package com.qiniu.android.storage;

/**
 * Stand-in for Qiniu's ResponseInfo: the outcome of one put.
 */
public class ResponseInfo {
    public final int statusCode;
    public final String error;

    ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }
}
