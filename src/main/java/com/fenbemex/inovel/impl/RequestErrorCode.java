package com.fenbemex.inovel.impl;

/**
 * Server response codes that EventsProxyImpl turns into redirects.
 */
public interface RequestErrorCode {
    public static final int error_un_recharge = 90001;//余额不足，去充值
    public static final int error_un_login = 90002;//未登录，跳转到登陆页面
}
