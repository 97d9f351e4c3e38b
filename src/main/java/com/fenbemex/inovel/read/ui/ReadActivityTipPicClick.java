package com.fenbemex.inovel.read.ui;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holds only the RelativeLayout, not the activity. The target receives that layout and the clicked
 * view.
 */
final class ReadActivityTipPicClick implements View.OnClickListener
{
    private final RelativeLayout layout;
    
    private ReadActivityTipPicClick(final RelativeLayout layout) {
        this.layout = layout;
    }
    
    public static View.OnClickListener create(final RelativeLayout relativeLayout) {
        return new ReadActivityTipPicClick(relativeLayout);
    }
    
    @Override
    public void onClick(final View view) {
        ReadActivity._lambda$showTipPicView$16(this.layout, view);
    }
}
