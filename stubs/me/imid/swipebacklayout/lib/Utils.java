package me.imid.swipebacklayout.lib;

import android.app.Activity;

/**
 * Stand-in for SwipeBackLayout's Utils; b is the shrunk convertActivityToTranslucent.
 */
public class Utils {

    public static void b(Activity activity) {
        activity.setTranslucent(true);
    }
}
