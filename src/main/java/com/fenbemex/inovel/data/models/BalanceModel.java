package com.fenbemex.inovel.data.models;

/**
 * 网络 返回 余额
 */
public class BalanceModel extends ResponseModel {
    public String data;
}
