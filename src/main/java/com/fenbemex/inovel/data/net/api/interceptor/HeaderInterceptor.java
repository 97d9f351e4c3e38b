/*
 * Stamps each outgoing request with client headers (bearer token, user agent, push and device
 * identifiers, channel, app version and platform), but first refuses to send anything when the
 * device has no network. The channel is cached in preferences once resolved. TTaddHeader adds the
 * clipboard params header only for a fixed set of login, startup and update URLs, and only after
 * the first install has passed.
 */
package com.fenbemex.inovel.data.net.api.interceptor;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.ap.base.h.AppVersion;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.data.net.error.ResponseError;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.DeviceUtil;
import com.fenbemex.inovel.utils.NetworkUtil;
import com.fenbemex.inovel.utils.PermissionsChecker;
import com.fenbemex.inovel.utils.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    /**
     * Both are supplied through the constructor. The checker decides whether the IMEI header
     * carries the real value or a placeholder, and the helper is read on every request for the
     * token, user agent and push tokens.
     */
    PermissionsChecker mPermissionsChecker;
    UserHelper mUserHelper;

    public HeaderInterceptor(PermissionsChecker mPermissionsChecker, UserHelper mUserHelper) {
        this.mPermissionsChecker = mPermissionsChecker;
        this.mUserHelper = mUserHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        // Checked before chain.proceed, so with no connection the request is never sent and
        // callers get a ResponseError with code 404.
        if (!NetworkUtil.isNetworkConnected(ForegroundTracker.getInstance().getContext())) {
            ResponseError error = new ResponseError();
            error.setCode(404);
            error.setMessage("网络未连接");
            throw error;
        }
        Request request = chain.request();
        String url = request.url().toString();
        String token = mUserHelper.token();
        // Only a non-empty token gets the "Bearer " prefix; otherwise the value from mUserHelper
        // goes into the header unchanged.
        if (EmptyUtil.isNotEmpty(token)) {
            token = "Bearer " + token;
        }
        // The "-1" default marks an unresolved channel. In that case it is looked up through
        // ChannelUtil and stored only if non-empty, so later requests read the cached value.
        String channel = PreferenceUtil.getInstance().getString("channel", "-1");
        if (EmptyUtil.isEmpty(channel) || "-1".equals(channel)) {
            channel = ChannelUtil.getChannel(ForegroundTracker.getInstance().getContext());
            if (EmptyUtil.isNotEmpty(channel)) PreferenceUtil.getInstance().putString("channel", channel);
        }

        // The IMEI header falls back to "unknow" while lacksPermissions reports a missing
        // permission, so the device id is read only when the check passes.
        Request.Builder addHeader = request.newBuilder()
                .addHeader("authorization", token)
                .addHeader("User-Agent", mUserHelper.getUserAgent())
                .addHeader("x-umeng-device-token",mUserHelper.getUMDeviceToken())
                .addHeader("X-Oppo-Registration-Id", mUserHelper.getOppoPushToken())
                .addHeader("x-imei", mPermissionsChecker.lacksPermissions(Constant.PERMISSIONS) ? "unknow" : DeviceUtil.getIMEI(ForegroundTracker.getInstance().getContext()))
                .addHeader("x-android-id", DeviceUtil.getAndroidId(ForegroundTracker.getInstance().getContext()))
                .addHeader("x-channel-id", channel)
                .addHeader("x-version", AppVersion.getVersionName(ForegroundTracker.getInstance().getContext()))
                .addHeader("x-platform", "android");
        TTaddHeader(url, addHeader);

        if (TextUtils.isNoEmpty(PreferenceUtil.getInstance().getString("read_preference_key`", ""))) {
            addHeader.addHeader("x-gender", PreferenceUtil.getInstance().getString("read_preference_key`", ""));
        }
        if ("0".equals("0")) {
            addHeader.addHeader("x-package-type", "0");
        }
        return chain.proceed(addHeader.build());
    }

    // 非首次安装时，登录、启动等接口附带剪贴板参数
    private void TTaddHeader(String url, Request.Builder addHeader) {
        // The default of true means a missing flag counts as a first install, so nothing is added
        // until the flag is stored as false.
        if (!PreferenceUtil.getInstance().getBoolean("is_first_install", true)) {
            String params = params();
            if (EmptyUtil.isNotEmpty(params)) {
                Boolean isFirstUp = false;
                // Matched by substring anywhere in the full URL string, so for example
                // ".../api/sms/code?phone=1" qualifies.
                if (url.contains("sms/login") || url.contains("socialite/login") || url.contains("udid/login") ||
                        url.contains("app/latest") || url.contains("services/contact") || url.contains("splashes") ||
                        url.contains("startup/available") || url.contains("sms/code")) {
                    isFirstUp = true;
                }
                if (isFirstUp) {
                    addHeader.addHeader("x-package-params", params);
                }
            }
        }
    }

    private String params() {
        return PreferenceUtil.getInstance().getString("header_clipboard_params", "");
    }

}
