package com.baidu.tts.client;

/**
 * Stand-in for Baidu TTS's SpeechSynthesizeBag: one utterance of a batch.
 */
public class SpeechSynthesizeBag {
    String text;
    String utteranceId;

    public void setText(String text) {
        this.text = text;
    }

    public void setUtteranceId(String utteranceId) {
        this.utteranceId = utteranceId;
    }
}
