/*
 * Receives WeChat Pay results and turns each one into a toast, a bus command and an analytics
 * event. On creation it shows a result layout and injects the WeChat API and the event bus through
 * Dagger. It then hands the launching intent to the API, which calls back onReq or onResp on this
 * activity. onNewIntent repeats that hand-off for a later intent sent to the same instance. onResp
 * maps the result code to a PayCommand value of "1", "-1" or "0" and finishes the activity
 * whatever the response type.
 */
package com.fenbemex.inovel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.common.command.PayCommand;
import com.fenbemex.inovel.data.event.RechargeEvent;
import com.fenbemex.inovel.injectors.compontents.DaggerActivityComponent;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TextUtils;

import javax.inject.Inject;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Inject
    IWXAPI mApi;

    @Inject
    RxBus mBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wx_pay_result_layout);

        // Injection runs before mApi and mBus are used below, taking the app-wide component from
        // the Application.
        DaggerActivityComponent.builder()
                .appComponent(((ZzyApplication) getApplication()).getApplicationComponent())
                .build()
                .inject(this);

        // If injection left mApi empty, an API object is built here so the next call has one.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        }

        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        L.e(baseReq.openId + ":" + baseReq.transaction + ":" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 5: WeChat pay response
        if (baseResp.getType() == 5) {
            // Code 0 counts as paid, -2 as cancelled, and any other code as failed.
            if (baseResp.errCode == 0) {
                ToastUtils.showSingleToast("支付成功");
                mBus.send(new PayCommand("1"));
                EventAnalytics.getInstance().postEvent("e3065330fde8ab2245aff02b840fa2f2", "");
            } else if (baseResp.errCode == -2) {
                ToastUtils.showSingleToast("支付取消");
                mBus.send(new PayCommand("-1"));
                postRechargeCancle("platform");
            } else {
                ToastUtils.showSingleToast("支付失败");
                mBus.send(new PayCommand("0"));
                EventAnalytics.getInstance().postEvent("7f18388aa7b715972dec4024ac41159e", "");
            }
        }

        finish();
    }

    /**
     * Logs a cancel event whose payload is a RechargeEvent with the given position, serialized to
     * JSON.
     */
    private void postRechargeCancle(String pos) {
        RechargeEvent event = new RechargeEvent();
        event.setPos(pos);
        EventAnalytics.getInstance().postEvent("d51baeb750c0d4c34432d0a84287b9c8", TextUtils.toJson(event));
    }
}
