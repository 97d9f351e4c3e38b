package org.android.agoo.huawei;

import android.content.Context;

/**
 * Stand-in for Umeng's Huawei (agoo) push channel registration. The vendor push service is not on this
 * device, so nothing is registered.
 */
public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
