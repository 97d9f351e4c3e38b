/*
 * Runs chapter read-aloud through a SpeechListener. init builds the listener once from voice,
 * speed and offline-model settings taken from preferences. startTTS sends it a chapter's lines,
 * and the listener's callbacks are passed on to the SpeechCallback set by setSpeechCallback.
 * startChapter and currentChapter count the chapters read for the sleep timer, which stops
 * forwarding pages once the timer's count is exceeded. init must run first, and releaseTTS drops
 * the listener so that a later init builds a new one.
 */
package com.fenbemex.inovel.read.util;

import android.content.Context;

import com.ap.base.ForegroundTracker;
import com.ap.base.element.PageParamBase;
import com.baidu.mawmd.corelib.utils.FileUtils;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.tts.InitConfig;
import com.fenbemex.inovel.read.tts.OfflineResource;
import com.fenbemex.inovel.read.tts.SpeechCallback;
import com.fenbemex.inovel.read.tts.SpeechListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;

public class TTSUtils {

    /**
     * No engine is created until init is called.
     */
    @Inject
    public TTSUtils() {
    }

    /**
     * TtsMode.MIX; 离在线融合，在线优先； TtsMode.ONLINE 纯在线；
     */
    private TtsMode ttsMode;
    /**
     * Status label set only by the control methods, never by engine callbacks.
     */
    public String ttsStatus = Params.TTS_STATUS_STOP;
    public SpeechListener speechListener;

    /**
     * Voice code passed to OfflineResource; speaker() overwrites it as a side effect.
     */
    private String offlineVoice = "M";
    /**
     * -1 means no timer window is open.
     */
    private int startChapter = -1;
    private int currentChapter = 1;
    private SpeechCallback mSpeechCallback;

    public void init(final Context context) {
        // Only the first call after construction or after releaseTTS builds a listener.
        if (speechListener == null) {
            // Set before defaultParams, which may change it to ONLINE, and read after it for
            // InitConfig, so this order decides the mode.
            ttsMode = TtsMode.MIX;
            Map<String, String> params = defaultParams();
            InitConfig initConfig = new InitConfig("YOUR_APP_ID", "YOUR_API_KEY", "YOUR_SECRET_KEY", ttsMode, params);
            speechListener = new SpeechListener(context, initConfig);
            speechListener.setSpeechCallback(new SpeechCallback() {
                @Override
                public void nextParagraphs(int position) {
                    if (mSpeechCallback != null) {
                        mSpeechCallback.nextParagraphs(position);
                    }
                }

                @Override
                public void nextPage() {
                    // With no timer set, each finished page advances. Otherwise, with a timer of
                    // 4, a start of 10 and a current chapter of 15, the gap of 5 is greater than 4
                    // and reading stops.
                    if(com.ap.base.utils.PreferenceUtil.getInstance().getInt("timing", R.id.tts_timing_no) == R.id.tts_timing_no){
                        if (mSpeechCallback != null) {
                            mSpeechCallback.nextPage();
                        }
                    }else {
                        //读完之后继续下一张，大于(2,4,6,10)时停止语音
                        if ((currentChapter - startChapter) > timing()) {
                            // This stop() is the anonymous callback's own method, so it only
                            // forwards to mSpeechCallback.
                            stop();
                        } else {
                            if (mSpeechCallback != null) {
                                mSpeechCallback.nextPage();
                            }
                        }
                    }

                }

                @Override
                public void stop() {
                    if (mSpeechCallback != null) {
                        mSpeechCallback.stop();
                    }
                }
            });

        }
    }


    private Map<String, String> defaultParams() {
        Map<String, String> params = new HashMap<>();
        //发音人:0 普通女声（默认），1 普通男声，3 情感合成-度逍遥，4 情感合成-度丫丫
        params.put(SpeechSynthesizer.PARAM_SPEAKER, String.valueOf(speaker()));
        //音量
        params.put(SpeechSynthesizer.PARAM_VOLUME, "9");
        //语速
        params.put(SpeechSynthesizer.PARAM_SPEED, String.valueOf(speed()));
        //语调
        params.put(SpeechSynthesizer.PARAM_PITCH, "5");
        params.put(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK);
        // 检查离线资源文件
        try {
            OfflineResource offlineResource = createOfflineResource(offlineVoice);
            //文本模型文件路径 (离线引擎使用)
            String mTextFilename = offlineResource.getTextFilename();
            //声学模型文件路径 (离线引擎使用)
            String mModelFilename = offlineResource.getModelFilename();
            // MIX mode needs both model files. A failed OfflineResource comes back null, its
            // getter then throws, and the catch falls back to ONLINE.
            if (FileUtils.exists(mTextFilename) && FileUtils.exists(mModelFilename)) {
                //离线模型文件路径
                params.put(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, mTextFilename);
                params.put(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, mModelFilename);
                //离在线融合，在线优先
                ttsMode = TtsMode.MIX;
            } else {
                ttsMode = TtsMode.ONLINE;
            }

        } catch (Exception e) {
            ttsMode = TtsMode.ONLINE;
            e.printStackTrace();
        }

        return params;
    }

    private OfflineResource createOfflineResource(String voiceType) {
        OfflineResource offlineResource = null;
        try {
            offlineResource = new OfflineResource(ForegroundTracker.getInstance().getContext(), voiceType);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return offlineResource;
    }

    public int timing(){
        // Maps the saved radio-button id to a chapter count; no timer gives 0, and an unknown
        // stored value is returned as it is.
        int timing = com.ap.base.utils.PreferenceUtil.getInstance().getInt("timing", R.id.tts_timing_no);
        int result;
        switch (timing){
            case R.id.tts_timing_no:
                result = 0;
                break;
            case R.id.tts_timing_2:
                result = 2;
                break;
            case R.id.tts_timing_4:
                result = 4;
                break;
            case R.id.tts_timing_6:
                result = 6;
                break;
            case R.id.tts_timing_10:
                result = 10;
                break;
            default:
                result = timing;
                break;
        }
        return result;
    }

    public int speed() {
        // The saved id becomes engine speed 1, 3, 5, 7 or 9, with 5 as the default; unknown values
        // pass through unchanged.
        int speed = com.ap.base.utils.PreferenceUtil.getInstance().getInt("speed", R.id.tts_change_speed_2);
        int result;
        switch (speed) {
            case R.id.tts_change_speed_0:
                result = 1;
                break;
            case R.id.tts_change_speed_1:
                result = 3;
                break;
            case R.id.tts_change_speed_2:
                result = 5;
                break;
            case R.id.tts_change_speed_3:
                result = 7;
                break;
            case R.id.tts_change_speed_4:
                result = 9;
                break;
            default:
                result = speed;
                break;
        }
        return result;
    }

    public int speaker() {
        // The default is speaker 0 with voice "F". An unknown value keeps the previous voice code.
        int speaker = com.ap.base.utils.PreferenceUtil.getInstance().getInt("speaker", R.id.tts_change_voice_girl);
        int result;
        switch (speaker) {
            case R.id.tts_change_voice_girl:
                result = 0;
                offlineVoice = "F";
                break;
            case R.id.tts_change_voice_boy:
                result = 1;
                offlineVoice = "M";
                break;
            case R.id.tts_change_voice_l_girl:
                result = 4;
                offlineVoice = "Y";
                break;
            case R.id.tts_change_voice_l_boy:
                result = 3;
                offlineVoice = "X";
                break;
            default:
                result = speaker;
                break;
        }
        return result;
    }

    /**
     * 播放设置速度与音色的语音
     */
    public void setStereoSpeed() {
        if (speechListener != null) {
            speechListener.setStereoSpeed(String.valueOf(speed()));
        }
    }

    public void setStereoSpeaker() {
        if (speechListener != null) {
            speechListener.setStereoSpeaker(String.valueOf(speaker()));
        }
    }


    private void loadModel(String offlineVoice) {
        this.offlineVoice = offlineVoice;
        OfflineResource offlineResource = createOfflineResource(this.offlineVoice);
        speechListener.loadModel(offlineResource.getModelFilename(), offlineResource.getTextFilename());
    }

    public boolean startTTS(List<String> texts, int position) {
        boolean result = false;
        // Returns false and changes nothing unless the listener exists, the engine reports it is
        // initialized, and there is text.
        if (speechListener!= null && SpeechListener.mInitialization && texts != null && texts.size() != 0) {
            // Only the first chapter after a reset opens the timer window.
            if (startChapter == -1) {
                startChapter = position;
            }
            currentChapter = position;
            ttsStatus = Params.TTS_STATUS_START;
            StringBuilder builderText = new StringBuilder();
            for (String text : texts) {
                builderText.append(text);
            }
            // The items are joined with no separator and then split on newlines, so ["a\nb", "c"]
            // gives "a" and "bc". split drops trailing empty lines.
            String[] ttsData = builderText.toString().split("\n");
            Vector<String> values = new Vector<>();
            for (String data : ttsData) {
                values.add(data);
            }
            speechListener.speakTextValues(values);
            result = true;
        }
        return result;
    }

    public void stopTTS() {
        if (speechListener != null) {
            ttsStatus = Params.TTS_STATUS_STOP;
            speechListener.stop();
            startChapter = -1;
            if (mSpeechCallback != null) {
                mSpeechCallback.stop();
            }
        }
    }

    public void pauseTTS() {
        if (speechListener != null) {
            ttsStatus = Params.TTS_STATUS_PAUSE;
            speechListener.pause();
            // Pausing closes the timer window, and resumeTTS reopens it at the current chapter, so
            // time spent paused does not count.
            startChapter = -1;
        }
    }

    public void resumeTTS() {
        if (speechListener != null) {
            ttsStatus = Params.TTS_STATUS_START;
            speechListener.resume();
            startChapter = currentChapter;
        }
    }

    public void reStartSpeak(int position) {
        if (speechListener != null) {
            ttsStatus = Params.TTS_STATUS_CONTINUE;
            speechListener.reStartSpeak(position);
        }
    }

    public void releaseTTS() {
        if (speechListener != null) {
            ttsStatus = Params.TTS_STATUS_STOP;
            speechListener.stop();
            speechListener.release();
            // Setting the field to null lets init build a new listener.
            speechListener = null;
            startChapter = -1;
        }
    }

    /**
     * Mode 0 reapplies the speed, 1 the speaker, and any other value only restarts. The listener
     * is used here without a null check, so init must already have run.
     */
    public void setStereo(int mode){
        ttsStatus = Params.TTS_STATUS_CONTINUE;
        if (mode == 0){
            setStereoSpeed();
        } else if (mode == 1){
            setStereoSpeaker();
        }
        speechListener.reStartSpeak();
    }


    public void setSpeechCallback(SpeechCallback speechCallback) {
        this.mSpeechCallback = speechCallback;
    }

    /**
     * 页面显示对象
     */
    public static class Params extends PageParamBase {

        public static final String TTS_STATUS_START = "start";
        public static final String TTS_STATUS_CONTINUE = "continue";
        public static final String TTS_STATUS_STOP = "stop";
        public static final String TTS_STATUS_PAUSE = "pause";

        public static final Integer MAX_SPEAK_COUNT = 512;
    }


}
