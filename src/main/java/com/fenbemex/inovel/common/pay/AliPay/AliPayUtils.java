/*
 * Runs an Alipay payment on a new background thread and passes the SDK's result map to a Handler
 * as a message. The Handler shows a toast, sends a PayCommand on the RxBus for known statuses and
 * logs an analytics event. Call pay for each payment; the bus and context come in through the
 * constructor.
 */
package com.fenbemex.inovel.common.pay.AliPay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.common.command.PayCommand;
import com.fenbemex.inovel.data.event.RechargeEvent;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TextUtils;

import java.util.Map;

public class AliPayUtils {

    /**
     * Shared between the worker thread, which tags its message with it, and mHandler, which only
     * handles messages that carry it.
     */
    private static final int SDK_PAY_FLAG = 1;

    RxBus mBus;
    Context mContext;


    public AliPayUtils(Context context, RxBus rxBus) {
        this.mContext = context;
        this.mBus = rxBus;
    }

    /**
     * The no-argument Handler attaches to the Looper of the thread that constructs AliPayUtils, so
     * that thread must have one, and results are handled on it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showSingleToast("支付成功");
                        mBus.send(new PayCommand("1"));

                        // Each status branch logs its own analytics event with an empty payload.
                        EventAnalytics.getInstance().onEvent("e3065330fde8ab2245aff02b840fa2f2","");
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showSingleToast("支付失败");
                        mBus.send(new PayCommand("0"));
                        EventAnalytics.getInstance().onEvent("7f18388aa7b715972dec4024ac41159e","");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showSingleToast("支付取消");
                        mBus.send(new PayCommand("-1"));
                        // Cancel is the only case that attaches a payload, a RechargeEvent whose
                        // pos is "platform".
                        postRechargeCancle("platform");
                    } else {
                        // Unmatched statuses log the same event as "4000" but send no PayCommand.
                        ToastUtils.showSingleToast("支付失败");
                        EventAnalytics.getInstance().onEvent("7f18388aa7b715972dec4024ac41159e","");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Builds a RechargeEvent, sets its pos, and logs it as the JSON payload of the cancel
     * analytics event.
     */
    private void postRechargeCancle(String pos) {
        RechargeEvent event = new RechargeEvent();
        event.setPos(pos);
        EventAnalytics.getInstance().onEvent("d51baeb750c0d4c34432d0a84287b9c8", TextUtils.toJson(event));

    }


    /**
     * Returns at once; the result arrives later through mHandler, not as a return value.
     */
    public void pay(final Activity activity, final String payInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the payment flow ends, which is why it runs on its own thread
                // instead of the caller's.
                Map<String, String> result = alipay.payV2(payInfo, true);

                // The map goes in a message so it can be handled on mHandler's thread rather than
                // on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在后台线程中发起支付，结果经 mHandler 回到主线程
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


}
