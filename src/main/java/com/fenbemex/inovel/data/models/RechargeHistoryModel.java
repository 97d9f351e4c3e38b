/*
 * Response wrapper whose data holds the recharge history entries.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 充值记录
 */
public class RechargeHistoryModel extends ResponseModel {
    public List<RechargeHistory_DataModel> data;
}
