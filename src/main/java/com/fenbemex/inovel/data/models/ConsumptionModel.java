/*
 * Response wrapper whose data holds the consumption record entries.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 消费记录
 */
public class ConsumptionModel extends ResponseModel {
    public List<Consumption_DataModel> data;
}
