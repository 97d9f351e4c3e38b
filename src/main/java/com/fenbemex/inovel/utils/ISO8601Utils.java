/*
 * Hands ISO 8601 parsing to Gson's helper. pos gives the start index and is moved past the parsed
 * text. Invalid input throws ParseException.
 */
package com.fenbemex.inovel.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/**
 * ISO 8601 时间解析，如 2018-05-01T12:30:00.000Z
 */
public class ISO8601Utils {
    public static Date parse(String date, ParsePosition pos) throws ParseException {
        return com.google.gson.internal.bind.util.ISO8601Utils.parse(date, pos);
    }
}
