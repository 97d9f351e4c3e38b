/*
 * Shows a toast for each Alipay result passed in as a message and turns known statuses into
 * PayCommand events on the injected RxBus. Only a message whose what equals SDK_PAY_FLAG and whose
 * obj is a string map is handled; messages with any other code are ignored.
 */
package com.fenbemex.inovel.common.pay.AliPay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenbemex.inovel.common.command.PayCommand;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.RxBus;

import java.util.Map;

import javax.inject.Inject;

public class AliPayHander extends Handler {

    /**
     * A sender must set this as msg.what for handleMessage to read msg.obj as a result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Field-injected after the constructor returns, through AliPayHander_MembersInjector, so it is
     * still null while the constructor runs.
     */
    @Inject
    RxBus mBus;
    Context mContext;

    @Inject
    public AliPayHander(Context context) {
        this.mContext = context;
    }
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // msg.obj must be a Map<String, String>, or the unchecked cast fails when PayResult
            // reads it.
            case SDK_PAY_FLAG: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.showSingleToast("支付成功");
                    if (mBus == null) {
                        L.e( "mbus == null");
                    }
                    // Status "9000" sends "1", "4000" sends "0" and "6001" sends "-1", so
                    // listeners can tell success, failure and cancel apart.
                    mBus.send(new PayCommand("1"));

                } else if (TextUtils.equals(resultStatus, "4000")) {
                    ToastUtils.showSingleToast("支付失败");
                    mBus.send(new PayCommand("0"));
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showSingleToast("支付取消");
                    mBus.send(new PayCommand("-1"));

                } else {
                    // Any other status only shows the failure toast and sends no PayCommand.
                    ToastUtils.showSingleToast("支付失败");
                }
                break;
            }
            default:
                break;
        }
    }
}
