package com.fenbemex.inovel.data.models;

/**
 * 短信验证码登录 / token 登录 请求体
 */
public class LoginSmsModel extends RequestModel {
    public String phone;
    public String code;
    public String token;
}
