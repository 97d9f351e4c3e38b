/*
 * Runs GET requests on a pool of background threads and reports each one on the main thread in
 * order: onStart, then onSucceed or onFailed, then onFinish. The body is parsed by Gson into the
 * request's result class. It is wrapped, together with the HTTP code, in a Response handed to the
 * listener.
 */
package com.ap.base.net.b;

import android.os.Handler;
import android.os.Looper;

import com.ap.base.net.data.Request;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Request queue: getInstance() is the queue; add(what, request, listener) runs the GET in the background and
 * reports on the main thread: onStart, then onSucceed with the HTTP code and the JSON body read as
 * the request's class (any HTTP answer), or onFailed when no answer came, then onFinish.
 */
public class RequestQueue {

    private static RequestQueue sInstance;

    /**
     * With three threads, at most three requests run at once, and further ones wait in the
     * executor's queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    public static synchronized RequestQueue getInstance() {
        if (sInstance == null) sInstance = new RequestQueue();
        return sInstance;
    }

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        // onStart is posted to the main looper before the work is queued, so it runs ahead of the
        // later result post for the same request.
        mHandler.post(() -> listener.onStart(what));
        mExecutor.execute(() -> {
            int code = -1;
            T result = null;
            boolean answered = false;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(request.url()).openConnection();
                for (String name : request.getHeaders().keySet()) {
                    // Only the first value of each header name is sent.
                    conn.addRequestProperty(name, request.getHeaders().getFirstValue(name));
                }
                // Caching is off only for ONLY_REQUEST_NETWORK. Any other mode, null included,
                // leaves it on.
                conn.setUseCaches(request.getCacheMode() != CacheMode.ONLY_REQUEST_NETWORK);
                code = conn.getResponseCode();
                answered = true;
                // Codes of 400 and up read the error stream, so a 404 with a JSON body is still
                // parsed and reported through onSucceed with code 404.
                InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                String body = in == null ? "" : read(in);
                if (body.length() > 0) result = mGson.fromJson(body, request.getResultClass());
            } catch (Exception ignored) {
            } finally {
                if (conn != null) conn.disconnect();
            }
            // answered turns true only once a code arrives. A failure before that gives onFailed
            // with code -1 and a null value. A failure after it, such as unreadable JSON, gives
            // onSucceed with the real code and a null value.
            final boolean succeeded = answered;
            final int responseCode = code;
            final T value = result;
            Response<T> response = new Response<T>() {
                @Override
                public T get() {
                    return value;
                }

                @Override
                public int responseCode() {
                    return responseCode;
                }
            };
            mHandler.post(() -> {
                if (succeeded) listener.onSucceed(what, response);
                else listener.onFailed(what, response);
                listener.onFinish(what);
            });
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } finally {
            in.close();
        }
        return out.toString("UTF-8");
    }
}
