/*
 * Hex MD5 digests of a string's UTF-8 bytes, either all 32 lowercase hex characters or the middle
 * 16 of them (characters 8 to 23).
 */
package com.fenbemex.inovel.read.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String strToMd5By32(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(str.getBytes(Charset.forName("UTF-8")));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // The byte is masked to an int from 0 to 255 first, so -1 becomes 255 and prints
                // as "ff".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Null when MD5 is not available; strToMd5By16 then returns null too.
            return null;
        }
    }

    /**
     * The middle 16 characters of the 32-character hex digest.
     */
    public static String strToMd5By16(String str) {
        String md5 = strToMd5By32(str);
        return md5 == null ? null : md5.substring(8, 24);
    }
}
