/*
 * Payment order request body: gateway, product id and source article id.
 */
package com.fenbemex.inovel.data.models;

/**
 * 请求支付订单
 */
public class OrderRequest extends RequestModel {
    public String payment_gateway;
    public String product_id;
    public String from_article_id;
}
