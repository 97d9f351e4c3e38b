package com.coloros.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.coloros.mcssdk.e.a_2;
import com.coloros.mcssdk.e.b;
import com.coloros.mcssdk.e.g;

/**
 * Stand-in for OPPO push's PushService. No OPPO push service delivers messages here; the
 * processMessage overloads (e.b = command, e.a_2 = app, e.g = transparent data message) do
 * nothing unless overridden.
 */
public abstract class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, b message) {
    }

    public void processMessage(Context context, a_2 message) {
    }

    public void processMessage(Context context, g message) {
    }
}
