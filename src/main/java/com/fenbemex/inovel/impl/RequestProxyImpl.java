package com.fenbemex.inovel.impl;

import android.os.Handler;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.ap.base.net.RequestProxy;
import com.ap.base.net.data.Request;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.utils.ChannelUtil;

public class RequestProxyImpl extends RequestProxy {

    public RequestProxyImpl(Handler handler) {
        super(handler);
    }

    @Override
    public void bindPageCallBack(com.ap.base.element.PageCallBack pageCallBack){
        super.bindPageCallBack(pageCallBack);
    }

    @Override
    public void setHeader(Request request) {
        String token = ((ZzyApplication) com.ap.base.ForegroundTracker.getInstance().getContext()).getApplicationComponent().getUserHelper().token();
        // The "Bearer " prefix is added only when EmptyUtil.isNotEmpty accepts the token; otherwise the raw value
        // is sent.
        request.addHeader("Authorization", EmptyUtil.isNotEmpty(token) ? "Bearer " + token : token);

        // "-1" marks the cached channel as unset, so ChannelUtil is asked again on each request
        // until a value that EmptyUtil.isNotEmpty accepts is stored.
        String channelId = PreferenceUtil.getInstance().getString("channel", "-1");
        if (EmptyUtil.isEmpty(channelId) || "-1".equals(channelId)) {
            channelId = ChannelUtil.getChannel(com.ap.base.ForegroundTracker.getInstance().getContext());
            if (EmptyUtil.isNotEmpty(channelId))
                PreferenceUtil.getInstance().putString("channel", channelId);
        }
        request.addHeader("x-channel-id", channelId);
        request.addHeader("x-version", com.ap.base.h.AppVersion.getVersionName(com.ap.base.ForegroundTracker.getInstance().getContext()));
        request.addHeader("x-platform", "android");
        // Each request always goes to the network and never to the cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
    }

}
