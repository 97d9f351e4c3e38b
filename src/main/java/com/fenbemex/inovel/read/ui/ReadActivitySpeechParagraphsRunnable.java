package com.fenbemex.inovel.read.ui;

/**
 * Carries the paragraph index so the highlight is drawn 13 ms after nextParagraphs, not inside the
 * speech callback.
 */
final class ReadActivitySpeechParagraphsRunnable implements Runnable
{
    private final ReadActivitySpeechCallback callback;
    private final int paragraph;
    
    private ReadActivitySpeechParagraphsRunnable(final ReadActivitySpeechCallback callback, final int paragraph) {
        this.callback = callback;
        this.paragraph = paragraph;
    }
    
    public static Runnable create(final ReadActivitySpeechCallback callback, final int n) {
        return new ReadActivitySpeechParagraphsRunnable(callback, n);
    }
    
    @Override
    public void run() {
        ReadActivitySpeechCallback.drawParagraph(this.callback, this.paragraph);
    }
}
