package com.arialyy.aria.core;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the Aria stand-in: the registered objects, the worker thread that moves the bytes, and
 * the delivery of task events, on the main thread, to the registered objects' methods that carry
 * the event's annotation.
 */
public final class TaskEvents {
    public static final List<Object> DOWNLOAD = new CopyOnWriteArrayList<>();
    public static final List<Object> UPLOAD = new CopyOnWriteArrayList<>();
    public static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "aria-standin");
        t.setDaemon(true);
        return t;
    });
    private static Handler sMain;

    private TaskEvents() {
    }

    public static void register(List<Object> registered, Object obj) {
        if (!registered.contains(obj)) {
            registered.add(obj);
        }
    }

    public static synchronized void post(List<Object> registered, Class<? extends Annotation> event, Object task) {
        if (sMain == null) {
            sMain = new Handler(Looper.getMainLooper());
        }
        sMain.post(() -> {
            for (Object target : registered) {
                for (Method method : target.getClass().getMethods()) {
                    if (method.isAnnotationPresent(event)) {
                        try {
                            method.invoke(target, task);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            Throwable cause = e.getCause();
                            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                        }
                    }
                }
            }
        });
    }
}
