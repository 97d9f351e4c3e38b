package com.yanzhenjie.nohttp.rest;

/**
 * Stand-in for NoHttp's Response under its shrunk name k: f() = get() (the parsed result),
 * b() = responseCode().
 */
public interface k<T> {
    T f();

    int b();
}
