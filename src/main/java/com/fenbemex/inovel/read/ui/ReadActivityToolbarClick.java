package com.fenbemex.inovel.read.ui;

import android.view.View;

/**
 * Toolbar click listener that forwards the activity and the clicked view to
 * ReadActivity._lambda$setUpToolbar$4.
 */
final class ReadActivityToolbarClick implements View.OnClickListener
{
    private final ReadActivity activity;
    
    private ReadActivityToolbarClick(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(final ReadActivity readActivity) {
        return new ReadActivityToolbarClick(readActivity);
    }
    
    @Override
    public void onClick(final View view) {
        ReadActivity._lambda$setUpToolbar$4(this.activity, view);
    }
}
