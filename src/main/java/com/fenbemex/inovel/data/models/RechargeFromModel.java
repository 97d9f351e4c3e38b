/*
 * Recharge source record with only an id string.
 */
package com.fenbemex.inovel.data.models;

/**
 * 充值来源
 */
public class RechargeFromModel extends ResponseModel {
    public String id;
}
