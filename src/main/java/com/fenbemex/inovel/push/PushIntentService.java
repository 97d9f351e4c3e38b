package com.fenbemex.inovel.push;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

/**
 * Receives the push SDK's custom messages and hands each one to NotificationService to show.
 */
public class PushIntentService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        // The SDK puts the message JSON under "body".
        String message = intent.getStringExtra("body");
        Intent notification = new Intent(context, NotificationService.class);
        notification.putExtra("UmengMsg", message);
        context.startService(notification);
    }
}
