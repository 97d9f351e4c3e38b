package com.ap.base.utils.base64;

import android.util.Base64;

import java.io.IOException;

/**
 * Base64 decoder: a(text) gives the bytes; malformed text throws CEFormatException.
 */
public class a_2 {

    public byte[] a(String text) throws IOException {
        try {
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new CEFormatException(e.getMessage());
        }
    }
}
