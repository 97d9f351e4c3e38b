package com.fenbemex.inovel.data.models;

/**
 * 网络 返回 签到奖励配置
 */
public class CheckinRewardModel extends ResponseModel {
}
