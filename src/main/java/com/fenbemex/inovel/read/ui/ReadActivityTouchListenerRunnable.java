/*
 * Runnable that keeps one ReadActivityTouchListener and, when ForegroundTracker runs it, calls
 * ReadActivityTouchListener.startReadingSeal. The reading seal screen therefore opens after the
 * touch callback has returned.
 */
package com.fenbemex.inovel.read.ui;

final class ReadActivityTouchListenerRunnable implements Runnable
{
    private final ReadActivityTouchListener listener;
    
    private ReadActivityTouchListenerRunnable(final ReadActivityTouchListener listener) {
        this.listener = listener;
    }
    
    public static Runnable create(final ReadActivityTouchListener readActivityTouchListener) {
        return new ReadActivityTouchListenerRunnable(readActivityTouchListener);
    }
    
    @Override
    public void run() {
        ReadActivityTouchListener.startReadingSeal(this.listener);
    }
}
