/*
 * Reward request body carrying only the chosen gift_id.
 */
package com.fenbemex.inovel.leon.models;

/**
 * 打赏
 */
public class RewardRequestModel extends RequestModel {
    public int gift_id;
}
