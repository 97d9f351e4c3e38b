/*
 * Handles a request's outcome for one page through the page's PageCallBackProxyImpl, which the
 * constructor casts from the given callback. A successful response without a message goes to the
 * subclass's onObjectRead via the page dispatcher. A success with a message, and most failures,
 * show that message instead. The two RequestErrorCode values redirect: one opens MainActivity and
 * posts a recharge event, the other opens LoginActivity. Subclasses supply onObjectRead and
 * onErrorSure.
 */
package com.fenbemex.inovel.impl;

import android.app.Activity;
import android.content.Intent;

import com.ap.base.ForegroundTracker;
import com.ap.base.e.EventsProxy;
import com.ap.base.h.ResponseCode;
import com.ap.base.utils.EmptyUtil;
import com.ap.base.net.data.Response;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.ui.MainActivity;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public abstract class EventsProxyImpl<T extends Response> extends EventsProxy<T> {

    private boolean needLoading;
    private PageCallBackProxyImpl pageCallBackProxy;

    public EventsProxyImpl(com.ap.base.element.PageCallBackProxy pageCallBack, boolean needLoading) {
        super(pageCallBack, needLoading);
        this.needLoading = needLoading;
        this.pageCallBackProxy = (PageCallBackProxyImpl) pageCallBack;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFinish() {
        // Runs on the page dispatcher. With needLoading the base class finishes; otherwise only
        // the page's loading views are hidden.
        runOnDispatcher(new Runnable() {
            @Override
            public void run() {
                if (needLoading)
                    EventsProxyImpl.super.onFinish();
                else
                    pageCallBackProxy.hideLoading();
            }
        });
    }

    @Override
    public void onError(Exception ex) {
        // When needLoading is set, loading is hidden whatever the exception type. onErrorSure runs
        // in every case.
        if (needLoading) {
            if (ex instanceof IOException) {
                pageCallBackProxy.hideLoading();
            } else {
                pageCallBackProxy.hideLoading();
            }
        }
        onErrorSure();
    }

    @Override
    public void onDataResult(int responseCode, final T data) {
        // When data carries a message that EmptyUtil.isNotEmpty accepts, the message is shown and onObjectRead is
        // not called.
        if (ResponseCode.isSuccess(String.valueOf(responseCode))) {
            if (data != null && EmptyUtil.isNotEmpty(data.message)) {
                pageCallBackProxy.showMessage(data.message);
            } else {
                // onObjectRead is handed to the page's runOnDispatcher rather than called directly
                // here.
                runOnDispatcher(new Runnable() {
                    @Override
                    public void run() {
                        onObjectRead(data);
                    }
                });
            }
        } else {
            if (data != null && data.code == RequestErrorCode.error_un_recharge) {//余额不足，去充值
                // Both redirects start from the activity that ForegroundTracker reports as topmost
                // at this moment.
                Activity activity = ForegroundTracker.getInstance().getTopActivity();
                activity.startActivity(new Intent(activity, MainActivity.class));
                EventBus.getDefault().post(new MsgEvent("_turn_recharge_"));
            } else if (data != null && data.code == RequestErrorCode.error_un_login) {//未登录，跳转到登陆页面
                Activity activity = ForegroundTracker.getInstance().getTopActivity();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            } else {
                if (data != null && EmptyUtil.isNotEmpty(data.message)) {
                    pageCallBackProxy.showMessage(data.message);
                } else {
                    // Fallback text used when the error response carries no message.
                    pageCallBackProxy.showMessage("网络连接失败,请重试");
                }
            }

        }
    }

    @Override
    public void runOnDispatcher(Runnable runnable) {
        // All dispatching in onFinish, onDataResult and the page's own loading calls goes through
        // the page callback.
        pageCallBackProxy.runOnDispatcher(runnable);
    }

    /**
     * Called at the end of onError, for every exception.
     */
    protected abstract void onErrorSure();

    @Override
    protected abstract void onObjectRead(T data);

}
