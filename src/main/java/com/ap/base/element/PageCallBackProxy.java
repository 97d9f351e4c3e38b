package com.ap.base.element;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Base page callback: runOnDispatcher runs the code on the main thread (at once when already
 * there).
 */
public abstract class PageCallBackProxy implements PageCallBack {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onPageCreate(Context context) {
    }

    @Override
    public void runOnDispatcher(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else mHandler.post(runnable);
    }
}
