package com.tencent.tauth;

/**
 * Stand-in for QQ connect's UiError.
 */
public class UiError {
    public String errorDetail;
}
