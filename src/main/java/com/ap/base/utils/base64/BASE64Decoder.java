package com.ap.base.utils.base64;

import android.util.Base64;

import java.io.IOException;

/**
 * Base64 decoder: decodeBuffer(text) gives the bytes; malformed text throws CEFormatException.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new CEFormatException(e.getMessage());
        }
    }
}
