/*
 * Runnable holding one ReadActivity that calls ReadActivity._lambda$initData$3 when run. It sits
 * beside ReadActivityInitDataRunnable, which targets _lambda$initData$1 instead.
 */
package com.fenbemex.inovel.read.ui;

final class ReadActivityInitDataLaterRunnable implements Runnable
{
    private final ReadActivity activity;
    
    private ReadActivityInitDataLaterRunnable(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static Runnable create(final ReadActivity readActivity) {
        return new ReadActivityInitDataLaterRunnable(readActivity);
    }
    
    @Override
    public void run() {
        ReadActivity._lambda$initData$3(this.activity);
    }
}
