package com.yanzhenjie.nohttp.rest;

/**
 * Stand-in for NoHttp's Response: get() is the parsed result, responseCode() the HTTP code.
 */
public interface Response<T> {
    T get();

    int responseCode();
}
