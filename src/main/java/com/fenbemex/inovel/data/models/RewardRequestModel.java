package com.fenbemex.inovel.data.models;

public class RewardRequestModel extends RequestModel {

    //    novel_id	numeric	小说id
//    mode			0-按鼡金买单  1 用免费书卷买单
//    amount			购买数量
    public int gift_id;//": 123,//礼物Id
    public int amount;//": 10,//打赏数量
    /**
     * mode per the note: 0 pays with currency and 1 with free vouchers. An unset mode reads as 0.
     */
    public int mode;//": 1,//交易方式

}
