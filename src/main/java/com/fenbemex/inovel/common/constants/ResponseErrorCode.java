/*
 * Lists the int result codes for responses. SUCCESS is 204, and every error is a five-digit code.
 * Codes starting with 1 cover wrong credentials or phone number, codes starting with 6 cover phone
 * and password registration, and codes starting with 9 cover login state, balance, account closure
 * and gift VIP.
 */
package com.fenbemex.inovel.common.constants;

public interface ResponseErrorCode {

    int SUCCESS = 204;
    /**
     * 账号或密码错误
     */
    int USER_NAME_OR_PASSWORD_ERROR = 10001;

    /**
     * 手机号码错误
     */
    int PHONE_NUMBER_ERROR = 10002;

    /**
     * 请求过于频繁
     */
    int FREQUENTLY_QUEST_ERROR = 20001;

    /**
     * 手机号码或验证码错误
     */
    int PHONE_NUMBER_OR_VERIFICATION_CODE_ERROR = 30001;

    /**
     * 请先登录
     */
    int UNLOGIN_ERROR = 90002;

    /**
     * 余额不足
     */
    int BALANCE_LESS_ERROR = 90001;

    /*
    赠送vip页面
     */
    int GIFT_VIP = 90304;

    /**
     * 账号已注销
     */
    int ACCOUNTS_CLOSURE_ERROR = 90303;

    /**
     * 请勿重复登录
     */
    int SIGNED_IN_ERROR = 50001;

    /**
     * 格式错误
     */
    int UPDATE_AVATAR_FORMAT_ERROR = 50002;

    /**
     * 尺寸错误
     */
    int UPDATE_AVATAR_SIZE_ERROR = 50003;

    /**
     * 手机号或密码错误
     */
    int PHONE_OR_PASSWORD_ERROR = 60001;

    /**
     * 手机号已注册
     */
    int PHONE_IS_REGISTERED = 60002;

    /**
     * 两次密码不一致
     */
    int TWO_PASSWORD_DIFFER = 60003;




}
