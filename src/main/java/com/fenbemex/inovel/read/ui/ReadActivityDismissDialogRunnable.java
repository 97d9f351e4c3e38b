/*
 * Runnable that keeps one ReadActivity and calls ReadActivity._lambda$dismissDialog$7 on it when
 * run; create is the only way to build one.
 */
package com.fenbemex.inovel.read.ui;

final class ReadActivityDismissDialogRunnable implements Runnable
{
    private final ReadActivity activity;
    
    private ReadActivityDismissDialogRunnable(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static Runnable create(final ReadActivity readActivity) {
        return new ReadActivityDismissDialogRunnable(readActivity);
    }
    
    @Override
    public void run() {
        ReadActivity._lambda$dismissDialog$7(this.activity);
    }
}
