/*
 * Tracks the application and its live activities through lifecycle callbacks, so code without a
 * Context can reach the app context and the top activity. init registers the single instance.
 * After that, creation adds an activity to the list, resume and pause set and clear the resumed
 * one, and destruction removes it. getTopActivity reads this shared state, and postDelayed runs
 * work on the main thread.
 */
package com.ap.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the application and its open activities (via ActivityLifecycleCallbacks) so code without a
 * Context can reach the app context and the top activity. The Application calls init(this) first.
 */
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    private static final ForegroundTracker INSTANCE = new ForegroundTracker();
    private static Handler sHandler;

    private Application mApplication;
    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mResumed;

    public static ForegroundTracker getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        // Returning early for the same application keeps the callbacks from being registered
        // twice.
        if (INSTANCE.mApplication == application) return;
        INSTANCE.mApplication = application;
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        // The handler is made on first use and bound to the main looper, so posted runnables run
        // on the main thread whichever thread calls.
        if (sHandler == null) sHandler = new Handler(Looper.getMainLooper());
        sHandler.postDelayed(runnable, delayMillis);
    }

    public static void setDefaultImage(Context context, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }

    public Application getApplication() {
        return mApplication;
    }

    public Context getContext() {
        return mApplication;
    }

    /** The resumed activity, else the last one opened that is still alive. */
    public Activity getTopActivity() {
        // Example: A then B are opened, then B is paused with nothing resumed yet. mResumed is
        // null, so the list gives B, the last one added.
        if (mResumed != null) return mResumed;
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void push(Activity activity) {
        // The contains check keeps each activity once, since an activity is pushed on creation and
        // again on every resume.
        if (!mActivities.contains(activity)) mActivities.add(activity);
    }

    public void pop(Activity activity) {
        mActivities.remove(activity);
        // Clearing mResumed here keeps a destroyed activity from being returned as the top one.
        if (mResumed == activity) mResumed = null;
    }

    public void activityResumed(Activity activity) {
        mResumed = activity;
        // Pushing on resume also records an activity that was created before init registered the
        // callbacks.
        push(activity);
    }

    public void activityPaused(Activity activity) {
        // Only the matching activity is cleared, so a late pause of another activity leaves the
        // current one in place.
        if (mResumed == activity) mResumed = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        push(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        pop(activity);
    }
}
