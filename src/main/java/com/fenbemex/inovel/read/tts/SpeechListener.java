/*
 * Wraps the Baidu speech synthesizer singleton for reading text aloud, forwarding settings and
 * skipping most calls unless a static initialization flag is set. A page is spoken as one batch of
 * paragraphs whose utterance ids are their indexes. Progress events parse the id back and report
 * the current paragraph to a SpeechCallback, and finishing the last paragraph asks it for the next
 * page. Restarting trims the remaining paragraphs at the current character offset and queues them
 * again, while an offset counter keeps reported paragraph numbers relative to the whole page. Only
 * one instance may be initialized at a time until release is called.
 */
package com.fenbemex.inovel.read.tts;

import android.content.Context;
import android.media.AudioManager;
import android.util.Pair;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizeBag;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.fenbemex.inovel.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SpeechListener implements SpeechSynthesizerListener {
    private Context mContext;
    /**
     * Static, so all instances share it. It is set true only when initTts returns 0 and is cleared
     * by release, which lets init refuse a second instance while one is live.
     */
    public static boolean mInitialization = false;//sdk是否初始化
    private SpeechSynthesizer mSpeechSynthesizer;
    private Vector<String> mValues;
    /**
     * Character offset within the current paragraph, as last reported by onSpeechProgressChanged;
     * reStartSpeak cuts that paragraph here.
     */
    private int mCurrentIndex = 0;
    /**
     * Added to the batch-local paragraph index before reporting, so after a restart at paragraph
     * 3, batch index 0 is reported as 3.
     */
    private int mReStartSpeakCurrentParagraphs = 0;//重新播放的前面有多少段落
    private int mCurrentParagraphs = 0;
    /**
     * Last paragraph index passed to the callback; -1 means none yet, so the first progress event
     * always reports, and later events for the same paragraph do not.
     */
    private int mPreParagraphs = -1;
    /**
     * Number of paragraphs in the current batch; onSpeechFinish compares against mLines - 1 to
     * detect the end of the page.
     */
    private int mLines = 0;
    private SpeechCallback mSpeechCallback;

    public void setSpeechCallback(SpeechCallback speechCallback) {
        mSpeechCallback = speechCallback;
    }

    public SpeechListener(Context context, InitConfig initConfig) {
        mContext = context;
        init(initConfig);
    }

    /**
     * 初始化
     *
     * @param initConfig
     */
    private void init(InitConfig initConfig) {
        // The synthesizer is a shared singleton, so a second instance is refused while an earlier
        // one is still initialized.
        if (mInitialization) {
            throw new RuntimeException("SpeechListener 类里面 SpeechSynthesizer还未释放，请勿新建一个新类");
        }
        mSpeechSynthesizer = SpeechSynthesizer.getInstance();
        mSpeechSynthesizer.setContext(mContext);
        mSpeechSynthesizer.setAppId(initConfig.getAppId());
        mSpeechSynthesizer.setApiKey(initConfig.getAppKey(), initConfig.getSecretKey());
        mSpeechSynthesizer.setSpeechSynthesizerListener(this);

        //参数设置
        setParams(initConfig.getParams());

        // 设置音频输出流类型
        mSpeechSynthesizer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // initTts returns 0 on success; any other code leaves the flag false, so later calls
        // become no-ops returning 0.
        int result = mSpeechSynthesizer.initTts(initConfig.getTtsMode());
        if (result != 0) {
            mInitialization = false;
        } else {
            mInitialization = true;
        }
    }

    public void setParams(Map<String, String> params) {
        if (null != params) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                mSpeechSynthesizer.setParam(entry.getKey(), entry.getValue());
            }
        }
    }

    public int speak(String text) {
        // Returns 0 without speaking when the SDK did not initialize.
        if (!mInitialization) return 0;
        return mSpeechSynthesizer.speak(text);
    }

    public int speak(String text, String utteranceId) {
        int result = 0;
        if (mInitialization) {
            L.e("speak text:" + text + "utteranceId " + utteranceId);
            result = mSpeechSynthesizer.speak(text, utteranceId);
        }
        return result;
    }

    public int synthesize(String text) {
        if (!mInitialization) return 0;
        return mSpeechSynthesizer.synthesize(text);
    }

    public int synthesize(String text, String utteranceId) {
        if (!mInitialization) return 0;
        return mSpeechSynthesizer.synthesize(text, utteranceId);
    }

    /**
     * Each pair holds text in first and an optional utterance id in second; a null id leaves the
     * bag's id unset.
     */
    public int batchSpeak(List<Pair<String, String>> texts) {
        if (!mInitialization) return 0;
        List<SpeechSynthesizeBag> bags = new ArrayList<SpeechSynthesizeBag>();
        int result = 0;

        for (Pair<String, String> pair : texts) {
            SpeechSynthesizeBag speechSynthesizeBag = new SpeechSynthesizeBag();
            speechSynthesizeBag.setText(pair.first);
            if (pair.second != null) {
                speechSynthesizeBag.setUtteranceId(pair.second);
            }
            bags.add(speechSynthesizeBag);
        }

        result = mSpeechSynthesizer.batchSpeak(bags);

        return result;
    }

    /**
     * Starts a fresh page by resetting the progress counters and queuing every paragraph with its
     * index as utterance id. For example, three paragraphs get ids "0", "1" and "2", which
     * onSpeechProgressChanged parses back. Null or empty input leaves all state unchanged.
     */
    public void speakTextValues(Vector<String> values) {
        if (values == null || values.size() == 0) {
            return;
        }
        mValues = values;
        mCurrentIndex = 0;
        mCurrentParagraphs = 0;
        mReStartSpeakCurrentParagraphs = 0;
        mLines = values.size();
        List<SpeechSynthesizeBag> bags = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            bags.add(getSpeechSynthesizeBag(values.get(i), String.valueOf(i)));
        }
        mSpeechSynthesizer.batchSpeak(bags);
    }

    /**
     * Queues paragraphs with ids counting up from paragraphs but touches no counters; reStartSpeak
     * sets the state first and passes 0.
     */
    public void speakTextValues(Vector<String> values, int paragraphs) {
        if (values == null || values.size() == 0) {
            return;
        }
        List<SpeechSynthesizeBag> bags = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            bags.add(getSpeechSynthesizeBag(values.get(i), paragraphs + ""));
            paragraphs++;
        }
        mSpeechSynthesizer.batchSpeak(bags);
    }

    private SpeechSynthesizeBag getSpeechSynthesizeBag(String text, String utteranceId) {
        SpeechSynthesizeBag speechSynthesizeBag = new SpeechSynthesizeBag();
        // Removes every "@" from the spoken text; the utterance id is not affected.
        text = text.toString().replace("@", "");
        speechSynthesizeBag.setText(text);
        speechSynthesizeBag.setUtteranceId(utteranceId);
        return speechSynthesizeBag;
    }

    /**
     * 加载离线语音合成模型
     *
     * @param textModelFilePath   离线语音文本分析模型文件路径
     * @param speechModelFilePath 离线语音音频模型文件路径
     */
    public int loadModel(String textModelFilePath, String speechModelFilePath) {
        if (!mInitialization) return 0;
        return mSpeechSynthesizer.loadModel(textModelFilePath, speechModelFilePath);
    }

    /**
     * 设置左右声道音量
     */
    public void setStereoVolume(float left, float right) {
        if (!mInitialization) return;
        mSpeechSynthesizer.setStereoVolume(left, right);
    }

    /**
     * 设置speker
     *
     * @param speaker
     */
    public void setStereoSpeaker(String speaker) {
        if (!mInitialization) return;
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEAKER, speaker);
    }

    /**
     * 设置语速
     *
     * @param speed
     */
    public void setStereoSpeed(String speed) {
        if (!mInitialization) return;
        mSpeechSynthesizer.setParam(SpeechSynthesizer.PARAM_SPEED, speed);
    }

    public int pause() {
        if (!mInitialization) return 0;
        return mSpeechSynthesizer.pause();
    }

    public int resume() {
        if (!mInitialization) return 0;
        return mSpeechSynthesizer.resume();
    }

    public int stop() {
        if (!mInitialization) return 0;
        // Reset so the next progress event is reported even if it repeats the previous paragraph
        // index.
        mPreParagraphs = -1;
        return mSpeechSynthesizer.stop();
    }

    /**
     * Stops playback, frees resources and releases the singleton, then clears the static flag so a
     * new SpeechListener can be built; a second call does nothing.
     */
    public void release() {
        if (mInitialization) {
            mSpeechSynthesizer.stop();
            mSpeechSynthesizer.freeCustomResource();
            mSpeechSynthesizer.release();
            mSpeechSynthesizer = null;
            mInitialization = false;
            mPreParagraphs = -1;
        }
    }

    @Override
    public void onSynthesizeStart(String s) {
    }

    @Override
    public void onSynthesizeDataArrived(String s, byte[] bytes, int i) {
    }

    @Override
    public void onSynthesizeFinish(String s) {
    }

    @Override
    public void onSpeechStart(String s) {
    }

    @Override
    public void onSpeechProgressChanged(String s, int currentIndex) {
        // Parses the utterance id set by speakTextValues back into the batch-local paragraph
        // index.
        mCurrentParagraphs = Integer.parseInt(s);
        mCurrentIndex = currentIndex;
        // Notifies only when the paragraph changes, converting to the page-wide index; after a
        // restart at paragraph 4, batch index 1 is reported as 5.
        if (mSpeechCallback != null && mCurrentParagraphs != mPreParagraphs) {
            mSpeechCallback.nextParagraphs(mCurrentParagraphs + mReStartSpeakCurrentParagraphs);
            mPreParagraphs = mCurrentParagraphs;
        }
    }

    @Override
    public void onSpeechFinish(String s) {
        // The page end is detected from the last progress paragraph being mLines - 1, not from the
        // finished id. At that point the callback gets nextPage and all counters return to a
        // fresh-page state.
        if (mSpeechCallback != null && mCurrentParagraphs == mLines - 1) {
            mSpeechCallback.nextPage();
            mCurrentParagraphs = 0;
            mPreParagraphs = -1;
            mReStartSpeakCurrentParagraphs = 0;
        }
    }

    @Override
    public void onError(String s, SpeechError speechError) {
    }

    /**
     * 重新播放
     */
    public void reStartSpeak() {
        // Restarts from the exact spoken position. For example, at paragraph 2, offset 10 of a
        // 5-paragraph batch, the new batch is paragraph 2 from character 10 plus paragraphs 3 and
        // 4. mReStartSpeakCurrentParagraphs then grows by 2, and the batch is queued again with
        // ids starting at 0.
        Vector<String> values = mValues;
        int paragraphs = mCurrentParagraphs;
        int index = mCurrentIndex;
        // Does nothing when no batch is stored or the saved position lies outside it, since get or
        // substring would then fail.
        if (values != null && paragraphs < values.size() && index <= values.get(paragraphs).length()) {
            // Accumulates across restarts, so it must be updated before the counters are zeroed
            // below.
            mReStartSpeakCurrentParagraphs += mCurrentParagraphs;
            // stop() resets mPreParagraphs but not mCurrentParagraphs or mCurrentIndex, which the
            // loop still reads.
            stop();
            Vector<String> newValues = new Vector<>();
            for (int i = mCurrentParagraphs; i < values.size(); i++) {
                if (i < mValues.size()) {
                    String mValue = values.get(i);
                    if (i == mCurrentParagraphs) {
                        newValues.add(mValue.substring(mCurrentIndex, mValue.length()));
                    } else {
                        newValues.add(mValue);
                    }
                }
            }
            mValues = newValues;
            mCurrentIndex = 0;
            mCurrentParagraphs = 0;
            mPreParagraphs = -1;
            mLines = mValues.size();
            // mCurrentParagraphs is 0 here, so ids restart at 0 for the trimmed batch.
            speakTextValues(mValues, mCurrentParagraphs);
        }
    }

    /**
     * 传入开始的得段落重新开始播放
     */
    public void reStartSpeak(int paragraphs) {
        // Restarts at the beginning of the given paragraph, counted within the current batch, by
        // zeroing the character offset before delegating.
        mCurrentParagraphs = paragraphs;
        mCurrentIndex = 0;
        reStartSpeak();
    }
}
