/*
 * Keeps a record of events for the whole process. getInstance builds a single instance using
 * double-checked locking. onEvent, and the five aliases that do the same, stamp each key and
 * payload with the current time, append it to a synchronized list and log it. getEvents returns a
 * copy of the list.
 */
package com.fenbemex.data.analysis;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 事件统计。收集服务器不可用：每个事件（key、内容、时间）保存在内存并写日志。
 */
public class EventAnalytics {
    private static final String TAG = "EventAnalytics";
    /**
     * Declared volatile so that, under double-checked locking, a thread that sees a non-null value
     * also sees the finished object.
     */
    private static volatile EventAnalytics sInstance;

    private final List<Event> mEvents = Collections.synchronizedList(new ArrayList<>());

    public static class Event {
        public final String key;
        public final String payload;
        public final long time;

        Event(String key, String payload, long time) {
            this.key = key;
            this.payload = payload;
            this.time = time;
        }
    }

    public static EventAnalytics getInstance() {
        if (sInstance == null) {
            synchronized (EventAnalytics.class) {
                if (sInstance == null) {
                    sInstance = new EventAnalytics();
                }
            }
        }
        return sInstance;
    }

    public void onEvent(String key, String payload) {
        Event event = new Event(key, payload, System.currentTimeMillis());
        mEvents.add(event);
        Log.d(TAG, key + " " + payload + " @" + event.time);
    }

    public void track(String key, String payload) {
        onEvent(key, payload);
    }

    public void report(String key, String payload) {
        onEvent(key, payload);
    }

    public void event(String key, String payload) {
        onEvent(key, payload);
    }

    public void postEvent(String key, String payload) {
        onEvent(key, payload);
    }

    public void reportEvent(String key, String payload) {
        onEvent(key, payload);
    }

    public List<Event> getEvents() {
        // Copying iterates the list, and a synchronized list needs the caller to hold its lock
        // while iterating.
        synchronized (mEvents) {
            return new ArrayList<>(mEvents);
        }
    }
}
