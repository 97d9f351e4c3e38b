package com.reyun.tracking.sdk;

import android.content.Context;

/**
 * Stand-in for Reyun's Tracking (install, login and payment attribution). Nothing is reported:
 * there is no tracking service here.
 */
public class Tracking {

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float amount) {
    }
}
