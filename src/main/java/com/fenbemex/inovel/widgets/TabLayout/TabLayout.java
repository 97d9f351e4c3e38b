package com.fenbemex.inovel.widgets.TabLayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The home page's tab strip; the design library's TabLayout does the work.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
