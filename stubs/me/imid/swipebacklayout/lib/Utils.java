package me.imid.swipebacklayout.lib;

import android.app.Activity;

/**
 * Stand-in for SwipeBackLayout's Utils.
 */
public class Utils {

    public static void convertActivityToTranslucent(Activity activity) {
        activity.setTranslucent(true);
    }
}
