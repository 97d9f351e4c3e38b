package com.fenbemex.inovel.read.ui;

/**
 * Posted by stop(). It calls clearHighlight, which draws paragraph -1 on the current page.
 */
final class ReadActivitySpeechStopRunnable implements Runnable
{
    private final ReadActivitySpeechCallback callback;
    
    private ReadActivitySpeechStopRunnable(final ReadActivitySpeechCallback callback) {
        this.callback = callback;
    }
    
    public static Runnable create(final ReadActivitySpeechCallback callback) {
        return new ReadActivitySpeechStopRunnable(callback);
    }
    
    @Override
    public void run() {
        ReadActivitySpeechCallback.clearHighlight(this.callback);
    }
}
