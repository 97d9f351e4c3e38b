package com.fenbemex.inovel.read.ui;

/**
 * Wraps the stop-TTS step as a Runnable so it can be posted and run later.
 */
final class ReadActivityStopTtsRunnable implements Runnable
{
    private final ReadActivity activity;
    
    private ReadActivityStopTtsRunnable(final ReadActivity activity) {
        this.activity = activity;
    }
    
    public static Runnable create(final ReadActivity readActivity) {
        return new ReadActivityStopTtsRunnable(readActivity);
    }
    
    @Override
    public void run() {
        // The activity stays referenced until this runnable has run or is dropped.
        ReadActivity._lambda$stopTts$11(this.activity);
    }
}
