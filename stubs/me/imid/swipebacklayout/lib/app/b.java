package me.imid.swipebacklayout.lib.app;

import android.app.Activity;

/**
 * Stand-in for SwipeBackActivityHelper under its shrunk name b.
 */
public class b extends SwipeBackActivityHelper {

    public b(Activity activity) {
        super(activity);
    }
}
