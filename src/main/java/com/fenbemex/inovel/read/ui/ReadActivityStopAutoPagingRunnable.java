package com.fenbemex.inovel.read.ui;

/**
 * Wraps the stop-auto-paging step as a Runnable so it can be posted and run later.
 */
final class ReadActivityStopAutoPagingRunnable implements Runnable
{
    private final ReadActivity activity;
    
    private ReadActivityStopAutoPagingRunnable(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static Runnable create(final ReadActivity activity) {
        return new ReadActivityStopAutoPagingRunnable(activity);
    }
    
    @Override
    public void run() {
        // The activity stays referenced until this runnable has run or is dropped.
        ReadActivity._lambda$stopAutoPaging$10(this.activity);
    }
}
