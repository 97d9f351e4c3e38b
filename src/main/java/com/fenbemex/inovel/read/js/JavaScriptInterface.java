/*
 * Receives calls from JavaScript in a WebView and turns them into RxBus events. A successful
 * unblock posts UnLockCommand(true), while a failed one only shows a long toast. exit and
 * goRecharge each post a WheelCommand with "0" and their own tag.
 */
package com.fenbemex.inovel.read.js;

import android.webkit.JavascriptInterface;

import com.fenbemex.inovel.common.command.UnLockCommand;
import com.fenbemex.inovel.common.command.WheelCommand;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.RxBus;

import javax.inject.Inject;

public class JavaScriptInterface {

    /**
     * 事件通讯
     */
    @Inject
    RxBus mBus;

    @Inject
    public JavaScriptInterface() {
        // 空构造器
    }

    @JavascriptInterface
    public void unblockCallback(final boolean isSuccess) {
        L.e("unblockCallback ： " + isSuccess);
        if (isSuccess) {
            mBus.send(new UnLockCommand(true));
        } else {
            ToastUtils.showLongToast("帐号解锁失败，请联系客服！");
        }
    }

    @JavascriptInterface
    public void exit() {
        L.e("exit ： ");
        mBus.send(new WheelCommand("0", "exit_wheel"));
    }

    @JavascriptInterface
    public void goRecharge() {
        L.e("goRecharge ： ");
        mBus.send(new WheelCommand("0", "recharge_wheel"));
    }
}
