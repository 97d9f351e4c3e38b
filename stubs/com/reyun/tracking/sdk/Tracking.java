package com.reyun.tracking.sdk;

import android.content.Context;

/**
 * Stand-in for Reyun's Tracking (install, login and payment attribution). Nothing is reported:
 * there is no tracking service here. b(String) is the shrunk login report, b(String, String,
 * String, float) the shrunk payment report.
 */
public class Tracking {

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
    }

    public static void b(String accountId) {
    }

    public static void b(String transactionId, String paymentType, String currencyType, float amount) {
    }
}
