/*
 * Static helpers for text checks, for turning timestamps, ISO-style strings and Date values into
 * display text, for relative-time labels and for date range tests. Each formatting call builds its
 * own SimpleDateFormat and uses the device's default time zone unless a zone is set on it. The
 * getTimeStr methods take seconds, while getDateToString, showTimeText and check take
 * milliseconds, so callers must pass the matching unit. The relative-time methods measure the gap
 * through calDiffs and fall back to getDateText for older times.
 */
package com.fenbemex.inovel.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * Millisecond lengths used as divisors by calDiffs; one day is 86,400,000, which still fits in
     * an int.
     */
    public final static int CAL_DAYS = 24 * 60 * 60 * 1000;
    public final static int CAL_HOURS = 60 * 60 * 1000;
    public final static int CAL_MINUTES = 60 * 1000;

    public final static String MD_BREAK_HALF = "MM-dd";
    public final static String YMDHMS_BREAK_HALF = "yyyy-MM-dd HH:mm";


    public static boolean isEmpty(@Nullable CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNoEmpty(@Nullable CharSequence str) {
        return !TextUtils.isEmpty(str);
    }

    @NonNull
    public static String nonNull(@Nullable CharSequence str) {
        // A null or empty input becomes "" before the replacements, so the result is never null.
        String dest = isEmpty(str) ? "" : str.toString();
        // Every occurrence is removed, even inside longer text: "nullable" becomes "able".
        dest = dest.replace("null", "");
        dest = dest.replace("NULL", "");
        return dest;
    }


    public static boolean equals(String a, String b) {
        // Empty or null on either side gives false, even when both are empty.
        if (isEmpty(a) || isEmpty(b)) return false;
        // Lower-casing both sides makes the comparison case-insensitive, so "ABC" equals "abc".
        a = a.toLowerCase();
        b = b.toLowerCase();
        return TextUtils.equals(a, b);
    }


    /**
     * 根据时间戳获取格式化时间字符串
     */
    public static String getTimeStr(long currentTs) {
        // Zero is treated as "no time" and gives an empty string instead of the epoch.
        if (currentTs == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // The input is in seconds and is scaled to milliseconds here.
        calendar.setTimeInMillis(currentTs * 1000);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
        return format.format(date);
    }

    public static String getTimeStr2(long currentTs) {
        if (currentTs == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTs * 1000);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static String getTimeStr3(long currentTs) {
        if (currentTs == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTs * 1000);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    public static String getTimeStr4(long currentTs) {
        if (currentTs == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTs * 1000);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    public static boolean check(long date) {
        // The argument is in milliseconds, and zero counts as "not set".
        if (date == 0) return false;
        // Today's date is printed as text and then parsed back with fixed clock times, which gives
        // the bounds of the current local day.
        String time = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date today0 = format.parse(time + " 00:00:00");
            Date today24 = format.parse(time + " 23:59:59");
            System.out.println(today0);
            System.out.println(today24);
            long today0l = today0.getTime();
            long today24l = today24.getTime();
            // Both bounds are strict, so a time of exactly 00:00:00.000 today gives false. A parse
            // failure also ends in false.
            return date > today0l && date < today24l;
        } catch (Exception e) {
        }
        return false;
    }

    public static String isoStr2utc8Str(String timeStr) {
        Date date = null;
        try {
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // Only the parser is set to UTC, to match the literal Z suffix; the output format uses
            // the device's default zone.
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = isoFormat.parse(timeStr);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        // A string that does not match the pattern gives "".
        return "";
    }

    public static String isoStr2date(String timeStr) {
        try {
            Date date = com.fenbemex.inovel.utils.ISO8601Utils.parse(timeStr, new ParsePosition(0));
            // The parsed Date goes through date2Str, so the result has the same "yyyy-MM-dd HH:mm"
            // shape as isoStr2utc8Str.
            return date2Str(date);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String date2Str(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String getDateToString(long time) {
        // Unlike getTimeStr, this takes milliseconds directly, with no scaling.
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }

    /**
     * 时间戳转换成字符窜
     */
    public static String getDateToString2(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return sf.format(d);
    }

    public static String getDateToString(long time, String patter) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(patter);
        return sf.format(d);
    }

    public static void main(String[] args) throws ParseException {
        long date = System.currentTimeMillis();
        check(date);
    }


    /**
     * @Description 字符串时间转时间戳，格式yyyy-MM-dd HH:mm:ss
     **/
    public static long getTimeStamp(String time) {
        long longTime = 0;
        // Seconds in the text are parsed, and the result is in milliseconds.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = df.parse(time);
            longTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves 0, which callers cannot tell apart from the epoch.
        return longTime;
    }

    /**
     * 获取时间文本
     */
    public static String timeDiffText(Date time, Date now) {
        String text = "";
        // Whole minutes from time to now, truncated. A time after now gives a negative count,
        // which falls into the minutes branch.
        int minDiff = calDiffs(time, now, CAL_MINUTES);

        if (minDiff == 0) {
            text = "现在";
        } else if (minDiff < 60) {
            text = minDiff + "分钟前";
        } else {
            // For example a 90-minute gap gives hourDiff 1 and the text "1小时前".
            int hourDiff = calDiffs(time, now, CAL_HOURS);
            if (hourDiff < 24) {
                text = hourDiff + "小时前";
            } else if (hourDiff < 48) {
                // Any gap of 24 to 47 hours is shown as "昨天", whatever the calendar day. For
                // example 30 hours gives "昨天".
                text = "昨天";
            } else {
                text = getDateText(time, "yyyy-MM-dd HH:mm");
            }
        }
        return text;
    }

    public static String timeDiff2Text(Date time, Date now) {
        String text = "";
        int minDiff = calDiffs(time, now, CAL_MINUTES);

        if (minDiff == 0) {
            text = "现在";
        } else if (minDiff < 60) {
            text = minDiff + "分钟前";
        } else {
            int hourDiff = calDiffs(time, now, CAL_HOURS);
            if (hourDiff < 24) {
                text = hourDiff + "小时前";
            } else if (hourDiff < 48) {
                text = "昨天";
            } else {
                text = getDateText(time, "MM-dd");
            }
        }
        return text;
    }

    public static int calDiffs(Date start, Date end, int type) {
        Long t1 = getTime(start);
        Long t2 = getTime(end);
        // Integer division truncates toward zero: 119,999 ms with CAL_MINUTES gives 1.
        int diff = (int) ((t2 - t1) / type);
        return diff;
    }

    public static Long getTime(Date date) {
        return date.getTime();
    }

    public static String getDateText(Date date, String format) {
        return getSimpleDateFormat(format).format(date);
    }

    /**
     * A new instance per call means no formatter is shared between threads.
     */
    private static SimpleDateFormat getSimpleDateFormat(String partern) {
        return new SimpleDateFormat(partern);
    }

    /**
     * 获取显示时间的text
     */
    public static String showTimeText(long responseTime) {
        // responseTime is in milliseconds, and it is compared with the current clock.
        return timeDiffText(new Date(responseTime), new Date());
    }

    /**
     * 返回Date
     */
    public static Date getDate(String time) {
        String[] arr = time.split("//+");
        if (arr != null && arr.length > 0) {
            // Only the first piece is used; the T becomes a space so the pattern matches. Parsing
            // stops after the minutes, so trailing seconds or an offset are ignored.
            String dt = arr[0].replace("T", " ");

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                Date date = df.parse(dt);
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Gives null when parsing fails.
        return null;

    }

    /**
     * 判断该日期是否在日期范围内
     */
    public static boolean isEffectiveDate(Date nowTime, Date startTime,
                                          Date endTime) {
        // This equality check makes both ends of the range inclusive, since the after/before test
        // below is strict.
        if (nowTime.getTime() == startTime.getTime()
                || nowTime.getTime() == endTime.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(startTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // If startTime is later than endTime, this test is never true, so only the exact endpoints
        // match.
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isCompareDate(Date d1, Date d2) {

        // Gives true when d1 is at or before d2, and false only when d1 is later.
        if (d1.getTime() == d2.getTime())
            return true;

        Calendar first = Calendar.getInstance();
        first.setTime(d1);

        Calendar last = Calendar.getInstance();
        last.setTime(d2);

        if (first.before(last))
            return true;
        else
            return false;

    }


}
