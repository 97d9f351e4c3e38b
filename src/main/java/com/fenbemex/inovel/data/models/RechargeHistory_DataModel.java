/*
 * One recharge history entry: product type, price, welth, bonus welth and paid time.
 */
package com.fenbemex.inovel.data.models;

public class RechargeHistory_DataModel extends ResponseModel {
    public String product_type;
    public String price;
    public String welth;
    public String reward_welth;
    public String paid_at;
}
