package com.tendcloud.tenddata;

import android.content.Context;

/**
 * Stand-in for TalkingData's TCAgent. Nothing is reported: there is no analytics service here.
 */
public class TCAgent {

    public static void onPageStart(Context context, String page) {
    }

    public static void onPageEnd(Context context, String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
