package com.github.lzyzsd.jsbridge;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Stand-in for jsbridge's BridgeUtil under its shrunk name b; b(String) gives the url decoded
 * (the url as given when it isn't valid percent-encoding).
 */
public class b {

    public static String b(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
