/*
 * Response whose data field holds a list of gift entries.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 礼物列表
 */
public class GiftModel extends ResponseModel {

    public List<Gift_DataModel> data;


}
