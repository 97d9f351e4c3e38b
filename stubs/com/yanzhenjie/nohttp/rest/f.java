package com.yanzhenjie.nohttp.rest;

/**
 * Stand-in for NoHttp's OnResponseListener under its shrunk name f.
 */
public interface f<T> {
    void onStart(int what);

    void onSucceed(int what, k<T> response);

    void onFailed(int what, k<T> response);

    void onFinish(int what);
}
