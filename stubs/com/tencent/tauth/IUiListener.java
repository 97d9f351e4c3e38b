package com.tencent.tauth;

/**
 * Stand-in for QQ connect's result listener.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
