package com.ap.base.utils;

/**
 * Empty checks for strings: a = not empty, b = empty (null or length 0).
 */
public class f {

    public static boolean a(String s) {
        return s != null && s.length() > 0;
    }

    public static boolean b(String s) {
        return s == null || s.length() == 0;
    }
}
