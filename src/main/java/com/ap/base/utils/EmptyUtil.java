package com.ap.base.utils;

/**
 * Empty checks for strings: null or length 0 is empty.
 */
public class EmptyUtil {

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
