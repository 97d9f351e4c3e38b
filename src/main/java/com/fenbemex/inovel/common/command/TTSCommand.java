/*
 * Bus event for text-to-speech reading, carrying whether it has finished plus integer speed and
 * voice settings.
 */
package com.fenbemex.inovel.common.command;

/**
 * 语音朗读
 */
public class TTSCommand implements BaseCommand{
    public boolean ttsFinish = false;
    public int speed;
    public int voice;

    public TTSCommand(boolean ttsFinish,int speed,int voice) {
        this.ttsFinish = ttsFinish;
        this.speed = speed;
        this.voice = voice;
    }
}
