/*
 * Response wrapper whose data holds the recharge products on offer.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 充值商品
 */
public class RechargeModel extends ResponseModel {
    public List<Recharge_DataModel> data;
}
