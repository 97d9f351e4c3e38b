/*
 * Starts an in-app payment. It asks DataManager for an order for a product and trade type, then on
 * the main thread logs a recharge event and passes the returned pay parameters either to
 * AliPayUtils or to the WeChat SDK, depending on trade_type. Both getOrderInfo overloads share
 * this path, and the longer one also logs a page-specific event for VIP purchases. A failure
 * either sends LogInExpiresCommand on the RxBus or shows a toast. The context from the latest call
 * is stored in mContext, and the callbacks and the Alipay launch read it later.
 */
package com.fenbemex.inovel.common.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.ap.base.utils.EmptyUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.common.command.LogInExpiresCommand;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.common.pay.model.OrderModel;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.event.RechargeEvent;
import com.fenbemex.inovel.data.models.PayModel;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PayUtil {
    /**
     * These four dependencies are assigned by PayUtil_MembersInjector after construction; mContext
     * is not one of them.
     */
    @Inject DataManager mDataManager;
    @Inject RxBus mBus;
    @Inject AliPayUtils mAliPayUtils;
    /**
     * Each getOrderInfo call overwrites this field. The callbacks read the field when they run, so
     * if a second call comes before the first response, both callbacks use the newer context.
     */
    Context mContext;
    @Inject IWXAPI mWXAPI;

    /**
     * The fields stay null until the factory or injector assigns them right after this constructor
     * runs.
     */
    @Inject public PayUtil() {
    }

    /**
     * The work runs on the io scheduler and the results are observed on the main thread, so the
     * payment launch and the toast both run on the UI thread. CheckResult is suppressed because
     * the returned subscription is discarded.
     */
    @SuppressLint("CheckResult") public void getOrderInfo(Context context,
        ObservableTransformer loadingTransformer,
        String product_id, String amount, String trade_type, String pay_info) {

        mContext = context;
        mDataManager.getOrderInfo(product_id, trade_type, pay_info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(orderModel -> {
                // The recharge event is posted before the payment is launched, and it is posted
                // even when trade_type matches neither branch in parserOrder.
                postCreatOrderInfo(trade_type, amount);
                parserOrder(trade_type, orderModel);
            }, throwable -> {
                // Error code 90002 means an expired login, so only the bus command is sent and no
                // toast appears. Any other error, including throwables that are not a
                // ResponseError, shows its message if a context is stored.
                if (throwable instanceof ResponseError && ((ResponseError) throwable).getCode() == 90002) {
                    mBus.send(new LogInExpiresCommand());
                } else {
                    if (mContext != null) {
                        PToastView.showShortToast(mContext, throwable.getMessage());
                    }
                }
            });
    }


    /**
     * Same order flow as the overload above, plus a success analytics event when pageText is
     * "vip".
     */
    @SuppressLint("CheckResult") public void getOrderInfo(Context context,
        ObservableTransformer loadingTransformer,
        String product_id, String amount, String pageText, String trade_type,
        String pay_info, int pageId) {

        mContext = context;
        mDataManager.getOrderInfo(product_id, trade_type, pay_info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(orderModel -> {
                postCreatOrderInfo(trade_type, amount);
                parserOrder(trade_type, orderModel);
                // The event is logged as soon as the order response arrives and the payment is
                // handed off, not when the payment finishes. For example, "vip" with pageId 3 logs
                // the book-info event, while pageId 7 logs nothing.
                if (EmptyUtil.isNotEmpty(pageText) && "vip".equals(pageText)) {
                    if (pageId == 42) {
                        UmengEventUtil.getInstance()
                            .event(context, UmengEventUtil.PageEventReadParams
                                .EVENT_ID_read_event_down_dialog_open_vip_buy_success);//充值会员
                    } else if (pageId == 3) {
                        UmengEventUtil.getInstance().event(context, UmengEventUtil.PageEventBookInfoParams
                            .EVENT_ID_bookInfo_event_open_vip_buy_success);//开通会员
                    } else if (pageId == 35) {
                        UmengEventUtil.getInstance().event(context, UmengEventUtil.TabEventMineParams
                            .EVENT_ID_main_tab_mine_event_vip_recharge_buy_success);
                    }
                }
            }, throwable -> {
                if (throwable instanceof ResponseError && ((ResponseError) throwable).getCode() == 90002) {
                    mBus.send(new LogInExpiresCommand());
                } else {
                    if (mContext != null) {
                        PToastView.showShortToast(mContext, throwable.getMessage());
                    }
                }
            });
    }

    /**
     * Trade type "6" sends the order string to AliPayUtils and "1" builds a WeChat request; any
     * other value launches no payment.
     */
    private void parserOrder(String trade_type, OrderModel orderModel) {
        if (trade_type.equals("6")) {
            parserAliPayJson(orderModel.data.pay_params);
        } else if (trade_type.equals("1")) {
            parserWeChatJson(orderModel.data.pay_params);
        }
    }

    /**
     * companyname receives trade_type, so the channel holds the trade type code. For example,
     * trade_type "1" and amount "30" give price "30" and channel "1", which are serialized to JSON
     * under a fixed event id.
     */
    private void postCreatOrderInfo(String companyname, String price) {
        RechargeEvent rechargeEvent = new RechargeEvent();
        rechargeEvent.setPrice(price);
        rechargeEvent.setChannel(companyname);
        EventAnalytics.getInstance().onEvent("fb39274ab5687c9d9d91d8e2cb237323", TextUtils.toJson(rechargeEvent));
    }

    private void parserAliPayJson(PayModel payModel) {
        // mContext must be an Activity here because it is cast before being handed to AliPayUtils.
        mAliPayUtils.pay((Activity) mContext, payModel.order_string);
    }

    private void parserWeChatJson(PayModel payModel) {
        // Each server-supplied PayModel field is copied one to one into the PayReq, extData is
        // always the literal "app data", and sendReq hands the request to the WeChat SDK.
        PayReq req = new PayReq();
        //appid
        req.appId = payModel.appid;
        req.partnerId = payModel.partnerid;
        //预支付订单
        req.prepayId = payModel.prepayid;
        req.signType = payModel.signType;
        req.nonceStr = payModel.noncestr;
        req.timeStamp = payModel.timestamp;
        req.packageValue = payModel.packageValue;
        req.sign = payModel.sign;
        req.extData = "app data";
        mWXAPI.sendReq(req);
    }
}
