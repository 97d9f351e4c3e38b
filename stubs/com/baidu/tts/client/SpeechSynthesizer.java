package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Baidu TTS's SpeechSynthesizer. There is no speech engine here and no audio is
 * made: each queued utterance is "spoken" in time, one character per step (shorter steps at a
 * higher PARAM_SPEED), and the listener gets, on the main thread and in order,
 * onSynthesizeStart, onSynthesizeFinish, onSpeechStart, onSpeechProgressChanged (0, then the
 * count of characters spoken) and onSpeechFinish for each utterance id. synthesize only
 * reports the synthesis events. pause, resume and stop hold, continue and drop the queue.
 */
public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spk";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_NETWORK = "HIGH_SPEED_NETWORK";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";

    private static SpeechSynthesizer sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStep = this::step;
    private final ArrayDeque<Utterance> mQueue = new ArrayDeque<>();
    private final Map<String, String> mParams = new HashMap<>();
    private SpeechSynthesizerListener mListener;
    private Utterance mCurrent;
    private int mSpoken = -1;
    private boolean mPaused;
    private int mNextId;

    public static synchronized SpeechSynthesizer getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        return sInstance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        mListener = listener;
    }

    public void setAppId(String appId) {
    }

    /**
     * The app id and keys are ignored, so nothing is authorized here; the Baidu SDK checks them
     * for online synthesis.
     */
    public void setApiKey(String apiKey, String secretKey) {
    }

    public void setAudioStreamType(int streamType) {
    }

    /**
     * Each value is stored and 0 returned, but only PARAM_SPEED is ever read, so speaker, volume,
     * pitch, mix mode and model files change nothing.
     */
    public int setParam(String key, String value) {
        mParams.put(key, value);
        return 0;
    }

    /**
     * Always 0 with nothing loaded, where the Baidu SDK returns a nonzero error code when setup
     * fails.
     */
    public int initTts(TtsMode mode) {
        return 0;
    }

    public int loadModel(String textModelFile, String speechModelFile) {
        return 0;
    }

    public int speak(String text) {
        return speak(text, String.valueOf(mNextId++));
    }

    public int speak(String text, String utteranceId) {
        return enqueue(text, utteranceId, true);
    }

    public int synthesize(String text) {
        return synthesize(text, String.valueOf(mNextId++));
    }

    public int synthesize(String text, String utteranceId) {
        return enqueue(text, utteranceId, false);
    }

    public int batchSpeak(List<SpeechSynthesizeBag> bags) {
        for (SpeechSynthesizeBag bag : bags) {
            enqueue(bag.text, bag.utteranceId != null ? bag.utteranceId : String.valueOf(mNextId++), true);
        }
        return 0;
    }

    public int pause() {
        mPaused = true;
        mHandler.removeCallbacks(mStep);
        return 0;
    }

    public int resume() {
        if (mPaused) {
            mPaused = false;
            schedule(stepMillis());
        }
        return 0;
    }

    public int stop() {
        mQueue.clear();
        mCurrent = null;
        mPaused = false;
        mHandler.removeCallbacks(mStep);
        return 0;
    }

    public int setStereoVolume(float left, float right) {
        return 0;
    }

    public int freeCustomResource() {
        return 0;
    }

    public void release() {
        stop();
        mListener = null;
        mParams.clear();
    }

    private int enqueue(String text, String utteranceId, boolean play) {
        mQueue.add(new Utterance(text == null ? "" : text, utteranceId, play));
        if (mCurrent == null && !mPaused) {
            schedule(0);
        }
        return 0;
    }

    private void schedule(long delay) {
        mHandler.removeCallbacks(mStep);
        mHandler.postDelayed(mStep, delay);
    }

    private long stepMillis() {
        int speed = 5;
        try {
            speed = Integer.parseInt(mParams.get(PARAM_SPEED));
        } catch (NumberFormatException e) {
            // not set: normal speed
        }
        // Pace comes from the speed, not from audio: spd is clamped to 0..15 and each character
        // takes 1500 / (spd + 1) ms, so the default 5 gives 250 ms and 15 gives 93 ms.
        return 1500L / (Math.max(0, Math.min(speed, 15)) + 1);
    }

    private void step() {
        if (mPaused) {
            return;
        }
        if (mCurrent == null) {
            mCurrent = mQueue.poll();
            mSpoken = -1;
            if (mCurrent == null) {
                return;
            }
        }
        Utterance u = mCurrent;
        SpeechSynthesizerListener l = mListener;
        if (mSpoken < 0) {
            mSpoken = 0;
            if (l != null) {
                l.onSynthesizeStart(u.id);
                l.onSynthesizeFinish(u.id);
            }
            if (!u.play) {
                mCurrent = null;
            } else if (l != null && mCurrent == u) {
                l.onSpeechStart(u.id);
                if (mCurrent == u) {
                    l.onSpeechProgressChanged(u.id, 0);
                }
            }
        } else if (mSpoken < u.text.length()) {
            mSpoken++;
            if (l != null) {
                l.onSpeechProgressChanged(u.id, mSpoken);
            }
        } else {
            mCurrent = null;
            if (l != null) {
                l.onSpeechFinish(u.id);
            }
        }
        if (!mPaused && (mCurrent != null || !mQueue.isEmpty())) {
            schedule(mCurrent == u ? stepMillis() : 0);
        }
    }

    private static final class Utterance {
        final String text;
        final String id;
        final boolean play;

        Utterance(String text, String id, boolean play) {
            this.text = text;
            this.id = id;
            this.play = play;
        }
    }
}
