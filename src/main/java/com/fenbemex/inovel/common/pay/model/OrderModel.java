package com.fenbemex.inovel.common.pay.model;

import com.fenbemex.inovel.data.models.PayModel;
import com.fenbemex.inovel.data.models.ResponseModel;

/**
 * 下单返回: the parameters the payment SDK is started with.
 */
public class OrderModel extends ResponseModel {

    public OrderData data;

    public static class OrderData implements java.io.Serializable {
        public PayModel pay_params;
    }
}
