/*
 * Response whose data field holds a list of reward records.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 网络 返回 打赏列表
 */
public class RewardModel extends ResponseModel {

    public List<Reward_DataModel> data;


}
