/*
 * Immutable holder for the speech engine's ids, keys, mode and start parameters; every value comes
 * in through the constructor and is only read back.
 */
package com.fenbemex.inovel.read.tts;

import com.baidu.tts.client.TtsMode;

import java.util.Map;

/**
 * Engine credentials, mode and initial parameters handed to SpeechListener.
 */
public class InitConfig {

    private final String appId;
    private final String appKey;
    private final String secretKey;
    private final TtsMode ttsMode;
    private final Map<String, String> params;

    public InitConfig(String appId, String appKey, String secretKey, TtsMode ttsMode, Map<String, String> params) {
        this.appId = appId;
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.ttsMode = ttsMode;
        // The map is stored as given, not copied, so later changes by the caller show through
        // getParams.
        this.params = params;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public TtsMode getTtsMode() {
        return ttsMode;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
