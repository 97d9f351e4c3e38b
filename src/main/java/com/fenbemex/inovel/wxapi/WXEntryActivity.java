/*
 * Hosts WeChat callbacks through the Umeng callback activity, and closes itself if the parent's
 * onCreate throws any exception.
 */
package com.fenbemex.inovel.wxapi;

import android.os.Bundle;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            finish();
        }
    }
}
