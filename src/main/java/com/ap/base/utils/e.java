package com.ap.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ap.base.ForegroundTracker;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store over SharedPreferences: e.a() is the store.
 * Reads: a(key, default) for String/int/long, b(key, default) for boolean, a(key, Class) for an
 * object. Writes: b(key, value) for String/int/long, c(key, boolean), a(key, object) (null removes).
 * Objects are kept as JSON with their class name; the live object is also kept in memory.
 */
public class e {

    private static final String NAME = "ap_base_store";
    private static final String CLASS_SUFFIX = "#class";
    private static e sInstance;

    private final Gson mGson = new Gson();
    private final Map<String, Object> mObjects = new HashMap<>();
    private SharedPreferences mPrefs;

    public static synchronized e a() {
        if (sInstance == null) sInstance = new e();
        return sInstance;
    }

    private synchronized SharedPreferences prefs() {
        if (mPrefs == null) {
            mPrefs = ForegroundTracker.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return mPrefs;
    }

    public String a(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public int a(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long a(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean b(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void b(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void b(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void b(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void c(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Stores the object under key; null removes it. */
    public void a(String key, Object value) {
        synchronized (mObjects) {
            if (value == null) {
                mObjects.remove(key);
                prefs().edit().remove(key).remove(key + CLASS_SUFFIX).apply();
                return;
            }
            mObjects.put(key, value);
        }
        String json;
        try {
            json = mGson.toJson(value);
        } catch (RuntimeException ex) {
            prefs().edit().remove(key).remove(key + CLASS_SUFFIX).apply(); // kept in memory only
            return;
        }
        prefs().edit().putString(key, json).putString(key + CLASS_SUFFIX, value.getClass().getName()).apply();
    }

    /** The object stored under key, or null; a null cls reads it as the class it was stored with. */
    @SuppressWarnings("unchecked")
    public <T> T a(String key, Class cls) {
        synchronized (mObjects) {
            Object live = mObjects.get(key);
            if (live != null && (cls == null || cls.isInstance(live))) return (T) live;
        }
        String json = prefs().getString(key, null);
        if (json == null) return null;
        try {
            Class<?> type = cls != null ? cls : Class.forName(prefs().getString(key + CLASS_SUFFIX, ""));
            return (T) mGson.fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }
}
