/*
 * String constants naming the purpose of an SMS code: register, login, password update, forgotten
 * password or bind.
 */
package com.fenbemex.inovel.data.net.I;

public interface SmsCode {
    public static final String sms_code_register = "register";
    public static final String sms_code_login = "login";
    public static final String sms_code_password = "update_password";
    public static final String sms_code_forgot_password = "forgot_password";
    public static final String sms_code_bind = "bind";
}
