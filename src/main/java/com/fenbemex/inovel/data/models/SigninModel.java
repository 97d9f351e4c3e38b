/*
 * Check-in status: the consecutive days, today's flag, and the reward text for each day.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * 签到状态
 */
public class SigninModel extends ResponseModel {
    public int days; // 连续签到天数
    public int checked_in; // 1 今日已签到
    public List<String> welth_rule; // 每天签到奖励
}
