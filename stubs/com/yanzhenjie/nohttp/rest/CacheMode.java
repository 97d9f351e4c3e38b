package com.yanzhenjie.nohttp.rest;

/**
 * Stand-in for NoHttp's cache mode.
 */
public enum CacheMode {
    DEFAULT, ONLY_REQUEST_NETWORK
}
