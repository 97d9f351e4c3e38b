/*
 * Holds one auto-paging progress value from ReadActivityAutoPagingCallback.progress until
 * ForegroundTracker runs it after a delay of 13. It then hands the value to checkAutoPagingEnd.
 * The value is fixed at construction, so each posted check sees the progress it was created with.
 */
package com.fenbemex.inovel.read.ui;

final class ReadActivityAutoPagingProgressRunnable implements Runnable
{
    private final ReadActivityAutoPagingCallback callback;
    private final int progress;
    
    private ReadActivityAutoPagingProgressRunnable(final ReadActivityAutoPagingCallback callback, final int progress) {
        this.callback = callback;
        this.progress = progress;
    }
    
    /**
     * The constructor is private, so this factory is the only way to build an instance.
     */
    public static Runnable create(final ReadActivityAutoPagingCallback autoPagingCallback, final int n) {
        return new ReadActivityAutoPagingProgressRunnable(autoPagingCallback, n);
    }
    
    @Override
    public void run() {
        ReadActivityAutoPagingCallback.checkAutoPagingEnd(this.callback, this.progress);
    }
}
