/*
 * Routes text-to-speech events to the reading screen. Paragraph and stop events reach the page
 * view through runnables posted on ForegroundTracker with a delay of 13, which call back into the
 * static helpers here. A next-page event first checks the network. Once posted, it turns the page
 * and restarts speech on the new page, or stops TTS when no page follows. All state is read
 * through the held ReadActivity.
 */
package com.fenbemex.inovel.read.ui;

import com.ap.base.ForegroundTracker;
import com.fenbemex.inovel.read.tts.SpeechCallback;
import com.fenbemex.inovel.utils.NetworkUtil;

class ReadActivitySpeechCallback implements SpeechCallback
{
    final ReadActivity readActivity;

    ReadActivitySpeechCallback(final ReadActivity readActivity1) {
        this.readActivity = readActivity1;
    }

    /**
     * Highlights the given paragraph on the current page; ReadActivitySpeechParagraphsRunnable
     * calls this after the delay.
     */
    static void drawParagraph(ReadActivitySpeechCallback callback, int paragraph) {
        callback.readActivity.mPageView.drawCurPageHighlightParagraph(paragraph);
    }

    @Override
    public void nextParagraphs(int paragraph) {
        ForegroundTracker.postDelayed(ReadActivitySpeechParagraphsRunnable.create(this, paragraph), 13L);
    }
    
    @Override
    public void nextPage() {
        // When offline, no page turn is posted and only netWorkError runs, so speech does not
        // continue.
        if (!NetworkUtil.isNetworkConnected(this.readActivity)) {
            this.readActivity.netWorkError();
            return;
        }
        ForegroundTracker.postDelayed(ReadActivitySpeechNextPageRunnable.create(this), 13L);
    }

    static void nextTtsPage(ReadActivitySpeechCallback callback) {
        // If autoNextPage returns false, speech stops instead of starting again on the page that
        // is already shown.
        if (callback.readActivity.mPageView.autoNextPage()) {
            // Speech starts again with the lines of the page that is now current, labelled with
            // the presenter's current chapter index.
            callback.readActivity.mTTSUtils.startTTS(callback.readActivity.mPageLoader.getCurPage().lines, callback.readActivity.mPresenter.mReadCurrentChapter);
        } else {
            callback.readActivity.stopTts();
        }
    }
    
    @Override
    public void stop() {
        // The chapter timer ended the speech: listening is left as the finish button leaves it.
        if ("start".equals(this.readActivity.mTTSUtils.ttsStatus)) {
            this.readActivity.stopTts();
        }
        // The highlight reset is posted whether or not ttsStatus was "start".
        ForegroundTracker.postDelayed(ReadActivitySpeechStopRunnable.create(this), 13L);
    }

    static void clearHighlight(ReadActivitySpeechCallback callback) {
        // Passes -1 as the paragraph index, the value sent here after speech stops.
        callback.readActivity.mPageView.drawCurPageHighlightParagraph(-1);
    }
}
