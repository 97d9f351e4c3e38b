package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

/**
 * Stand-in for SwipeBackLayout's SwipeBackActivityHelper under the shrunk method names the code
 * calls: a() = onActivityCreate, b() = onPostCreate, a(int) = findViewById,
 * c() = getSwipeBackLayout. The layout is not put around the page (there is no drag to track).
 */
public class SwipeBackActivityHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void a() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    public void b() {
    }

    public View a(int id) {
        return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
    }

    public SwipeBackLayout c() {
        return swipeBackLayout;
    }
}
