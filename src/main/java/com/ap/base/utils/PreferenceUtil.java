/*
 * Stores values in one private SharedPreferences file, opened on first use through the context
 * ForegroundTracker holds, so its init must run first. Primitives go straight through. Objects are
 * kept in an in-memory map and also written as Gson JSON, with their class name under a second
 * key. This lets them be read back after a restart without the caller naming the class.
 */
package com.ap.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ap.base.ForegroundTracker;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value store over SharedPreferences: getInstance() is the store.
 * Objects are kept as JSON with their class name; the live object is also kept in memory.
 */
public class PreferenceUtil {

    private static final String NAME = "ap_base_store";
    /**
     * For key "user" the class name is stored under "user#class".
     */
    private static final String CLASS_SUFFIX = "#class";
    private static PreferenceUtil sInstance;

    private final Gson mGson = new Gson();
    private final Map<String, Object> mObjects = new HashMap<>();
    private SharedPreferences mPrefs;

    public static synchronized PreferenceUtil getInstance() {
        if (sInstance == null) sInstance = new PreferenceUtil();
        return sInstance;
    }

    private synchronized SharedPreferences prefs() {
        if (mPrefs == null) {
            mPrefs = ForegroundTracker.getInstance().getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
        return mPrefs;
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** Stores the object under key; null removes it. */
    public void putObject(String key, Object value) {
        synchronized (mObjects) {
            if (value == null) {
                mObjects.remove(key);
                // Both keys are removed in one edit, so the JSON and its class name disappear
                // together.
                prefs().edit().remove(key).remove(key + CLASS_SUFFIX).apply();
                return;
            }
            mObjects.put(key, value);
        }
        String json;
        try {
            json = mGson.toJson(value);
        } catch (RuntimeException ex) {
            // Removing any earlier JSON here means a read after a restart finds nothing, rather
            // than an older object.
            prefs().edit().remove(key).remove(key + CLASS_SUFFIX).apply(); // kept in memory only
            return;
        }
        // Both keys go in one edit, so the JSON and its class name are written as a pair.
        prefs().edit().putString(key, json).putString(key + CLASS_SUFFIX, value.getClass().getName()).apply();
    }

    /** The object stored under key, or null; a null cls reads it as the class it was stored with. */
    @SuppressWarnings("unchecked")
    public <T> T getObject(String key, Class cls) {
        synchronized (mObjects) {
            Object live = mObjects.get(key);
            // The live object wins when cls is null or the object is an instance of cls. Otherwise
            // the stored JSON is parsed again as cls.
            if (live != null && (cls == null || cls.isInstance(live))) return (T) live;
        }
        String json = prefs().getString(key, null);
        if (json == null) return null;
        try {
            // With a null cls the stored class name is loaded. A missing or unknown name throws,
            // and the catch turns that into null.
            Class<?> type = cls != null ? cls : Class.forName(prefs().getString(key + CLASS_SUFFIX, ""));
            return (T) mGson.fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }
}
