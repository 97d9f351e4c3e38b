package com.fenbemex.inovel.read.encod;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Guesses the encoding of a text file from its first bytes: a byte order mark, else valid UTF-8,
 * else GBK (the usual encoding of Chinese TXT files). detectEncoding gives an index into javaname.
 */
public class BytesEncodingDetect {
    public static final int UTF8 = 0;
    public static final int UTF16LE = 1;
    public static final int UTF16BE = 2;
    public static final int GBK = 3;
    public static final int ASCII = 4;

    public static final String[] javaname = {"UTF-8", "UTF-16LE", "UTF-16BE", "GBK", "US-ASCII"};

    private static final int SAMPLE = 64 * 1024;

    public int detectEncoding(File file) {
        byte[] bytes = new byte[(int) Math.min(file.length(), SAMPLE)];
        int len = 0;
        try (InputStream in = new FileInputStream(file)) {
            int n;
            while (len < bytes.length && (n = in.read(bytes, len, bytes.length - len)) > 0) {
                len += n;
            }
        } catch (IOException e) {
            return UTF8;
        }
        return detectEncoding(bytes, len, len < file.length());
    }

    int detectEncoding(byte[] b, int len, boolean truncated) {
        if (len >= 3 && (b[0] & 0xff) == 0xEF && (b[1] & 0xff) == 0xBB && (b[2] & 0xff) == 0xBF) return UTF8;
        if (len >= 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xFE) return UTF16LE;
        if (len >= 2 && (b[0] & 0xff) == 0xFE && (b[1] & 0xff) == 0xFF) return UTF16BE;
        boolean ascii = true;
        int i = 0;
        while (i < len) {
            int c = b[i] & 0xff;
            int follow;
            if (c < 0x80) {
                i++;
                continue;
            } else if (c >= 0xC2 && c <= 0xDF) {
                follow = 1;
            } else if (c >= 0xE0 && c <= 0xEF) {
                follow = 2;
            } else if (c >= 0xF0 && c <= 0xF4) {
                follow = 3;
            } else {
                return GBK;
            }
            ascii = false;
            if (i + follow >= len) {
                // a sequence cut off by the sample's end still counts as UTF-8
                return truncated ? UTF8 : GBK;
            }
            for (int k = 1; k <= follow; k++) {
                if ((b[i + k] & 0xC0) != 0x80) return GBK;
            }
            i += follow + 1;
        }
        return ascii ? ASCII : UTF8;
    }
}
