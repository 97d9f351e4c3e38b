package com.ap.base.element;

import android.content.Context;

/**
 * What a page offers to its requests: its request proxy, loading and message display, and running
 * code on its (main) thread.
 */
public interface PageCallBack {
    void onPageCreate(Context context);

    com.ap.base.net.RequestProxy createRequestProxy();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void runOnDispatcher(Runnable runnable);
}
