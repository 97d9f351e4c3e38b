/*
 * Runnable bound to one ReadActivity that calls ReadActivity._lambda$onClick$15 when run, so that
 * step can be handed to anything that accepts a Runnable.
 */
package com.fenbemex.inovel.read.ui;

final class ReadActivityOnClickRunnable implements Runnable
{
    private final ReadActivity activity;
    
    private ReadActivityOnClickRunnable(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static Runnable create(final ReadActivity readActivity) {
        return new ReadActivityOnClickRunnable(readActivity);
    }
    
    @Override
    public void run() {
        ReadActivity._lambda$onClick$15(this.activity);
    }
}
