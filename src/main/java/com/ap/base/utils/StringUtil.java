package com.ap.base.utils;

/**
 * Text shown for a stored string: null shows as empty.
 */
public class StringUtil {

    public static CharSequence toDisplayText(String text) {
        return text == null ? "" : text;
    }
}
