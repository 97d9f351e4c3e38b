package com.fenbemex.inovel.data.models;

/**
 * 网络 返回 活动商品
 */
public class ActivityProductModel extends ResponseModel {
    public Recharge_DataModel data;
}
