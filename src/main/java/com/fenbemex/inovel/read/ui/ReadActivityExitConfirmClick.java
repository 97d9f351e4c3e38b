/*
 * Click listener bound to one ReadActivity that passes the activity and the clicked view to
 * ReadActivity._lambda$exitDialog$14. It is the companion of ReadActivityExitClick, which targets
 * _lambda$exitDialog$13.
 */
package com.fenbemex.inovel.read.ui;

import android.view.View;

final class ReadActivityExitConfirmClick implements View.OnClickListener
{
    private final ReadActivity activity;
    
    private ReadActivityExitConfirmClick(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(final ReadActivity readActivity) {
        return new ReadActivityExitConfirmClick(readActivity);
    }
    
    @Override
    public void onClick(final View view) {
        ReadActivity._lambda$exitDialog$14(this.activity, view);
    }
}
