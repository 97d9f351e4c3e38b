package com.fenbemex.inovel.push;

import android.content.Context;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.CommandMessage;
import com.coloros.mcssdk.mode.SptDataMessage;

/**
 * Subclass of the push SDK service. The overload taking CommandMessage is empty, so those messages skip the
 * base handling.
 */
public class OppoPushService extends PushService {
    @Override
    public void processMessage(Context context, CommandMessage message) {
    }

    @Override
    public void processMessage(Context context, AppMessage message) {
        super.processMessage(context, message);

        message.getContent();
    }

    @Override
    public void processMessage(Context context, SptDataMessage message) {
        // Unlike the AppMessage overload, this one hands super the application context.
        super.processMessage(context.getApplicationContext(), message);

        message.getContent();
    }
}
