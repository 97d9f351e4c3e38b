/*
 * Formats a second count as zero-padded hours, minutes and seconds; hours do not wrap at 24, so
 * 90000 gives "25:00:00".
 */
package com.fenbemex.inovel.read.util;

import java.util.Locale;

public class FormatUtils {

    /**
     * Seconds as HH:mm:ss, for example 3725 gives "01:02:05". Negative values count as 0.
     */
    public static String getStrOfSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String getStrOfSeconds(Long seconds) {
        // A null count prints as "00:00:00".
        return getStrOfSeconds(seconds == null ? 0L : seconds.longValue());
    }
}
