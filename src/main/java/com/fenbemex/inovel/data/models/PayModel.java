/*
 * Payment reply carrying app payment signing fields, with packageValue and signType preset to
 * fixed defaults, plus a separate app_id and order_string pair.
 */
package com.fenbemex.inovel.data.models;

/**
 * 支付返回
 */
public class PayModel extends ResponseModel {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String packageValue = "Sign=WXPay";
    public String signType = "MD5";
    public String sign;



    public String app_id;
    public String order_string;
}
