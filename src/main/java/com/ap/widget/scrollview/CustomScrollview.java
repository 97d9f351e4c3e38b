/*
 * Passes every scroll position change of a ScrollView on to an optional listener.
 */
package com.ap.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every scroll change to its listener.
 */
public class CustomScrollview extends ScrollView {

    public interface ScrollViewListener {
        void onScrollChanged(CustomScrollview scrollView, int x, int y, int oldX, int oldY);
    }

    private ScrollViewListener mListener;

    public CustomScrollview(Context context) {
        super(context);
    }

    public CustomScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // The listener runs after the ScrollView has handled the change and gets the new position
        // first, then the old one.
        if (mListener != null) mListener.onScrollChanged(this, x, y, oldX, oldY);
    }
}
