package com.meituan.android.walle;

import android.content.Context;

/**
 * Stand-in for Walle's channel reader. No channel is stamped into this build, so it answers null.
 */
public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
