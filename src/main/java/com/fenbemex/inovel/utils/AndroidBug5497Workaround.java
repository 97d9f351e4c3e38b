/*
 * Resizes the activity's content view when the soft keyboard covers part of the window.
 * assistActivity attaches a global-layout listener to the first child of android.R.id.content. On
 * each layout pass, the bottom of the visible frame is compared with the last value seen. When it
 * has changed, the child's layout height is set either to the visible height or to the full root
 * height.
 */
package com.fenbemex.inovel.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式下软键盘弹出时让内容区跟着缩小
 */
public class AndroidBug5497Workaround {

    /**
     * Call this once the content view has a child, because the constructor reads child 0. The new
     * instance stays alive only through the listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * This starts at 0, so the first layout pass always counts as a change.
     */
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A drop of more than a quarter of the root height is taken as the keyboard. With a
            // 2000 px root and a visible bottom of 1200, the difference of 800 is over 500, so the
            // height becomes 1200. With a visible bottom of 1900, the difference of 100 is under
            // 500, so the height goes back to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // The value is saved only when it changes. The layout pass that requestLayout triggers
            // then sees an equal value and does nothing.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Returns the bottom coordinate, not the frame height, so any space above the visible
        // frame counts toward the usable height.
        return r.bottom;
    }
}
