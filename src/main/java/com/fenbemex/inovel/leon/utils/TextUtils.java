/*
 * String helpers built on android.text.TextUtils: emptiness tests that accept null, stripping of
 * "null" words, list joining, case-insensitive comparison and an 11-digit mobile number check.
 */
package com.fenbemex.inovel.leon.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

public class TextUtils {
    public static boolean isEmpty(@Nullable CharSequence str) {
        return android.text.TextUtils.isEmpty(str);
    }
    public static boolean isNoEmpty(@Nullable CharSequence str) {
        return !android.text.TextUtils.isEmpty(str);
    }

    @NonNull
    public static String nonNull(@Nullable CharSequence s) {
        if (isEmpty(s)) {
            return "";
        } else {
            // Removes the literal words "null" and "NULL" anywhere in the text, so "nullable"
            // becomes "able". Mixed case such as "Null" is kept.
            return s.toString().replace("null","").replace("NULL","");
        }
    }

    /**
     * 集合转字符串
     * @param list
     * @param separator
     * @return
     */
    public static String listToString(List<String> list, String separator) {
        // Joins without a trailing separator: ["a","b"] with "," gives "a,b", and an empty list
        // gives "".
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
     * 忽略大小写判断字符串是否相等
     * @param str1
     * @param str2
     * @return
     */
    public static boolean equals(String str1, String str2){
        // Two null or empty strings compare as unequal, and so does any pair with one empty side.
        if (!isEmpty(str1) && !isEmpty(str2)){
            return android.text.TextUtils.equals(str1.toLowerCase(),str2.toLowerCase());
        }
        return false;
    }

    /**
     * 判断手机号
     *
     * @param phoneStr
     * @return
     */
    public static boolean isMobile(String phoneStr) {
        if (android.text.TextUtils.isEmpty(phoneStr)) {
            return false;
        }
        // Matches exactly 11 digits that start with 1 and have a second digit from 3 to 9:
        // 13800000000 matches, while 12800000000 does not.
        return phoneStr.matches("[1][3456789]\\d{9}");
    }
}
