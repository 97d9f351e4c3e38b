package org.android.agoo.mezu;

import android.content.Context;

/**
 * Stand-in for Umeng's Meizu (agoo) push channel registration. The vendor push service is not on this
 * device, so nothing is registered.
 */
public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
