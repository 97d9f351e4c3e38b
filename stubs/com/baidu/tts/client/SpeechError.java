package com.baidu.tts.client;

/**
 * Stand-in for Baidu TTS's SpeechError.
 */
public class SpeechError {
}
