package com.ap.base.net.data;

import com.yanzhenjie.nohttp.rest.CacheMode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A GET request for a JSON answer read as T: url, headers, parameters and cache mode.
 */
public class Request<T> {

    /** Names with their values, in the order they were added. */
    public static class Values {
        private final Map<String, List<String>> mMap = new LinkedHashMap<>();

        void add(String name, String value) {
            List<String> values = mMap.get(name);
            if (values == null) mMap.put(name, values = new ArrayList<>());
            values.add(value);
        }

        /** The names. */
        public Set<String> keySet() {
            return mMap.keySet();
        }

        /** The first value of name, or null. */
        public String getFirstValue(String name) {
            List<String> values = mMap.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    private final String mUrl;
    private final Class<T> mResultClass;
    private final Values mHeaders = new Values();
    private final Values mParams = new Values();
    private CacheMode mCacheMode;

    public Request(String url, Class<T> resultClass) {
        mUrl = url;
        mResultClass = resultClass;
    }

    public String url() {
        return mUrl;
    }

    public Class<T> getResultClass() {
        return mResultClass;
    }

    public void addHeader(String name, String value) {
        mHeaders.add(name, value);
    }

    public Values getHeaders() {
        return mHeaders;
    }

    public Values getParamKeyValues() {
        return mParams;
    }

    public void setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
    }

    public CacheMode getCacheMode() {
        return mCacheMode;
    }
}
