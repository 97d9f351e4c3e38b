package org.android.agoo.xiaomi;

import android.content.Context;

/**
 * Stand-in for Umeng's Xiaomi (agoo) push channel registration. The vendor push service is not on this
 * device, so nothing is registered.
 */
public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
