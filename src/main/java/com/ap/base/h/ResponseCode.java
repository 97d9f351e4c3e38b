package com.ap.base.h;

/**
 * Response-code check: true for an HTTP success code (2xx).
 */
public class ResponseCode {

    public static boolean isSuccess(String code) {
        return code != null && code.length() == 3 && code.charAt(0) == '2'
                && Character.isDigit(code.charAt(1)) && Character.isDigit(code.charAt(2));
    }
}
