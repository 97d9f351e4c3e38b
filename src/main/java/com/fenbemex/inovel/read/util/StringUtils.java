/*
 * String helpers for the reader: joining cache keys, indenting chapter text with full-width
 * spaces, formatting dates and converting half-width characters to full-width.
 */
package com.fenbemex.inovel.read.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtils {
    /**
     * 根据给定的参数创建缓存key
     *
     * @param objects 参数数组
     * @return 组合过后的key字符串
     */
    public static String creatAcacheKey(Object... objects) {
        // Each argument gets a "-" prefix and the first "-" is removed: ("book", 3) gives
        // "-book-3" and then "book-3", and no arguments give "".
        String key = "";
        for (Object info : objects) {
            key = key + "-" + info;
        }
        return key.replaceFirst("-", "");
    }

    /**
     * 文章内容格式化
     */
    public static String formatContent(String content) {

        //全角空格为12288，半角空格为32
        //其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
        content = content.replaceAll("[\u00a0]*", "")
                .replaceAll("[ ]*", "")
                .replace("\n\n", "\n")
                .replace("\n", "\n" + getTwoSpaces());
        // No-break and ASCII spaces are removed, newline pairs are merged, and the start and each
        // new line are indented with two U+3000 ideographic spaces.
        return getTwoSpaces() + content;
    }

    public static String getTwoSpaces() {
        return "\u3000\u3000";
    }

    public static String dateConvert(long dataTemp, String pattern) {
        Date date = new Date(dataTemp);
        // Uses the default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String data = format.format(date);
        return data;
    }

    public static String halfToFull(String input) {
        //空格，特例处理
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32)//半角空格
            {
                c[i] = (char) 12288;//全角空格
                continue;
            }
            //其他字符半角(33-126)与全角(65281-65374)的对应关系是：均相差65248
            if (c[i] > 32 && c[i] < 127) {
                // Shifts the character into the full-width block: 'A' (65) becomes 65313.
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }
}
