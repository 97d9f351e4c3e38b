/*
 * Null-safe emptiness checks where null and zero-length strings count as empty, but
 * whitespace-only strings do not.
 */
package com.fenbemex.inovel.ui.main.community.pictureSelector.utils;

public class StringUtils {
    public static boolean isNotEmptyString(String data) {
        return !(data == null || (data != null && data.length() <= 0));
    }
    public static boolean isEmptyString(String data) {
        return data == null || (data != null && data.length() <= 0);
    }
}
