/*
 * Click listener that captures a ReadActivity and two ints, then passes them with the clicked view
 * to ReadActivity._lambda$showLogin$5.
 */
package com.fenbemex.inovel.read.ui;

import android.view.View;

final class ReadActivityLoginClick implements View.OnClickListener
{
    private final ReadActivity activity;
    private final int first;
    private final int second;
    
    private ReadActivityLoginClick(final ReadActivity activity, final int first, final int second) {
        this.activity = activity;
        this.first = first;
        this.second = second;
    }
    
    public static View.OnClickListener create(final ReadActivity readActivity, final int n, final int n2) {
        return new ReadActivityLoginClick(readActivity, n, n2);
    }
    
    @Override
    public void onClick(final View view) {
        // first and second are passed by position, so swapping the two create arguments swaps what
        // the handler receives.
        ReadActivity._lambda$showLogin$5(this.activity, this.first, this.second, view);
    }
}
