/*
 * Meizu push receiver that inherits all of its handling from Umeng's Meizu receiver unchanged.
 */
package com.fenbemex.inovel.push;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuPushReceiver extends UmengMeizuPushReceiver {
}
