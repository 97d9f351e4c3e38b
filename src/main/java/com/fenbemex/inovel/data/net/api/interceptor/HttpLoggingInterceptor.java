/*
 * OkHttp interceptor that logs each request's method and URL, then the response code and time
 * taken. At BODY level it also logs the response body.
 */
package com.fenbemex.inovel.data.net.api.interceptor;

import com.fenbemex.inovel.utils.L;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求日志拦截器
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BASIC,
        BODY
    }

    /**
     * volatile, so a setLevel made on another thread is seen by the next request.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        long start = System.nanoTime();
        L.e("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // The nanosecond difference divided by 1,000,000 truncates to whole milliseconds. For
        // example, 2,500,000 ns is logged as 2ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        L.e("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies up to 1 MiB without consuming the body, so the caller can still read
            // it. Longer bodies appear cut off in the log.
            L.e(response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
