package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for SwipeBackLayout. It keeps the gesture settings but tracks no drag: the page is
 * closed only through a() (scrollToFinishActivity), which finishes the activity.
 */
public class SwipeBackLayout extends FrameLayout {
    private boolean enableGesture = true;
    private int edgeTracking;
    private int edgeSize;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        edgeTracking = edgeFlags;
    }

    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void scrollToFinishActivity() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
