package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for Umeng push's notification-click activity. The message the activity was started
 * with (extra "body") is handed to onMessage once onCreate has finished.
 */
public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent != null && intent.getStringExtra("body") != null) {
            getWindow().getDecorView().post(() -> onMessage(intent));
        }
    }

    public void onMessage(Intent intent) {
    }
}
