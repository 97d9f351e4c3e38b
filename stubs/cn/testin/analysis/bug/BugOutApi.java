package cn.testin.analysis.bug;

import android.app.Activity;
import android.view.MotionEvent;

/**
 * Stand-in for Testin's crash/bug reporter. Nothing is reported: there is no Testin service here.
 */
public class BugOutApi {

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onDispatchTouchEvent(Activity activity, MotionEvent event) {
    }
}
