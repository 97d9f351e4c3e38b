package com.fenbemex.inovel.read.ui;

/**
 * Posted by nextPage() 13 ms after the network check, so the page turn runs later.
 */
final class ReadActivitySpeechNextPageRunnable implements Runnable
{
    private final ReadActivitySpeechCallback callback;
    
    private ReadActivitySpeechNextPageRunnable(final ReadActivitySpeechCallback callback) {
        this.callback = callback;
    }
    
    public static Runnable create(final ReadActivitySpeechCallback callback) {
        return new ReadActivitySpeechNextPageRunnable(callback);
    }
    
    @Override
    public void run() {
        ReadActivitySpeechCallback.nextTtsPage(this.callback);
    }
}
