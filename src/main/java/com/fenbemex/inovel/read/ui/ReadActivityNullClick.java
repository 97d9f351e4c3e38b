/*
 * Click listener bound to one ReadActivity that forwards the activity and the clicked view to
 * ReadActivity._lambda$null$2. It keeps no other state and is built only through create.
 */
package com.fenbemex.inovel.read.ui;

import android.view.View;

final class ReadActivityNullClick implements View.OnClickListener
{
    private final ReadActivity activity;
    
    private ReadActivityNullClick(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(final ReadActivity readActivity) {
        return new ReadActivityNullClick(readActivity);
    }
    
    @Override
    public void onClick(final View view) {
        ReadActivity._lambda$null$2(this.activity, view);
    }
}
