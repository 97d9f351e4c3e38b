/*
 * Model holding a phone number, an SMS code and the purpose string use.
 */
package com.fenbemex.inovel.data.models;

public class SmsCodeModel extends com.ap.base.net.data.Response {

    public String phone;

    public String smsCode;

    public String use;

}
