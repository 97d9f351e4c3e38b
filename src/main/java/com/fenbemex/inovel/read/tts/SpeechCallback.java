/*
 * Receives paragraph-change, next-page and stop notifications from text-to-speech playback.
 */
package com.fenbemex.inovel.read.tts;

public interface SpeechCallback {
    void nextParagraphs(int paragraphs);//下一段

    void nextPage();//下一页

    void stop();
}
