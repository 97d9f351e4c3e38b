/*
 * Runnable holding one ReadActivity that calls ReadActivity._lambda$initData$1 when run, so the
 * call can go wherever a Runnable is accepted.
 */
package com.fenbemex.inovel.read.ui;

final class ReadActivityInitDataRunnable implements Runnable
{
    private final ReadActivity activity;
    
    private ReadActivityInitDataRunnable(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static Runnable create(final ReadActivity readActivity) {
        return new ReadActivityInitDataRunnable(readActivity);
    }
    
    @Override
    public void run() {
        ReadActivity._lambda$initData$1(this.activity);
    }
}
