package com.fenbemex.inovel.push;

import android.content.Context;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.e.a_2;
import com.coloros.mcssdk.e.b;
import com.coloros.mcssdk.e.g;

/**
 * Subclass of the push SDK service. The overload taking b is empty, so those messages skip the
 * base handling.
 */
public class OppoPushService extends PushService {
    @Override
    public void processMessage(Context context, b message) {
    }

    @Override
    public void processMessage(Context context, a_2 message) {
        super.processMessage(context, message);

        message.a();
    }

    @Override
    public void processMessage(Context context, g message) {
        // Unlike the a_2 overload, this one hands super the application context.
        super.processMessage(context.getApplicationContext(), message);

        message.b();
    }
}
