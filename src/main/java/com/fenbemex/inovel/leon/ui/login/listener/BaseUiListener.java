/*
 * Handles IUiListener callbacks: onComplete ignores a null or empty response and hands any other
 * JSONObject to doComplete, which does nothing unless a subclass overrides it, while onError shows
 * a long toast.
 */
package com.fenbemex.inovel.leon.ui.login.listener;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.fenbemex.inovel.read.util.ToastUtils;

import org.json.JSONObject;

// 自定义的回调
public class BaseUiListener implements IUiListener {

    @Override
    public void onComplete(Object response) {
        if (null == response) {
            return;
        }
        // A response that is not a JSONObject throws ClassCastException here.
        JSONObject jsonResponse = (JSONObject) response;
        if (null != jsonResponse && jsonResponse.length() == 0) {
            return;
        }
        doComplete((JSONObject)response);
    }

    protected void doComplete(JSONObject values) {

    }

    @Override
    public void onError(UiError e) {

        ToastUtils.showLongToast("onError: " + e.errorDetail);
    }

    @Override
    public void onCancel() {

    }
}
