package com.fenbemex.inovel.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.GsonBuilder;

import java.util.List;

public class TextUtils {

    /**
     * Returns true if the string is null or 0-length.
     *
     * @param str the string to be examined
     * @return true if str is null or zero length
     */
    public static boolean isEmpty(@Nullable CharSequence str) {
        return android.text.TextUtils.isEmpty(str);
    }

    public static boolean isNoEmpty(@Nullable CharSequence str) {
        return !android.text.TextUtils.isEmpty(str);
    }

    /**
     * Returns "" if the string is null or 0-length, else the string with "null" and "NULL" removed.
     *
     * @param str the string to be examined
     * @return "" if str is null or zero length
     */
    @NonNull
    public static String nonNull(@Nullable CharSequence str) {
        // Removes every "null" and "NULL" substring, even inside words: "nullable" becomes "able",
        // while "Null" is kept.
        return isEmpty(str) ? "" : str.toString().replace("null", "").replace("NULL", "");
    }

    /**
     * No separator follows the last item: ["a","b"] with "," gives "a,b", and an empty list gives
     * "".
     */
    public static String listToString(List<String> list, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append(separator);
            }
        }
        return sb.toString();
    }

    /**
     * Case-insensitive comparison that returns false when either side is null or empty, so two
     * empty strings are not equal.
     */
    public static boolean equals(String str1, String str2) {
        return !(isEmpty(str1) || isEmpty(str2))
                && android.text.TextUtils.equals(str1.toLowerCase(), str2.toLowerCase());
    }

    /**
     * check mobile phone format
     *
     * @param mobiles mobile phone number
     * @return true|false
     */
    public static boolean isMobile(String mobiles) {
        if (android.text.TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // The whole string must be 11 digits, starting with 1 and followed by a digit from 3 to 9,
        // since matches() anchors both ends.
        return mobiles.matches("[1][3456789]\\d{9}");
    }

    public static String toJson(Object src) {
        return new GsonBuilder().serializeNulls().create().toJson(src);
    }
}
