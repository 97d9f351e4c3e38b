package com.fenbemex.inovel.read.model;

import com.fenbemex.inovel.data.models.ResponseModel;

/**
 * 签到结果
 */
public class Sign_DataModel extends ResponseModel {
    /**
     * Kept as a String, so callers parse it if they need a number.
     */
    public String reward_welth;
}
