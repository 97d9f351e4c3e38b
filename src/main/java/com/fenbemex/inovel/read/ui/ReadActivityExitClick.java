/*
 * Click listener bound to one ReadActivity that passes the activity and the clicked view to
 * ReadActivity._lambda$exitDialog$13. ReadActivityExitConfirmClick does the same for
 * _lambda$exitDialog$14.
 */
package com.fenbemex.inovel.read.ui;

import android.view.View;

final class ReadActivityExitClick implements View.OnClickListener
{
    private final ReadActivity activity;
    
    private ReadActivityExitClick(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(final ReadActivity readActivity) {
        return new ReadActivityExitClick(readActivity);
    }
    
    @Override
    public void onClick(final View view) {
        ReadActivity._lambda$exitDialog$13(this.activity, view);
    }
}
