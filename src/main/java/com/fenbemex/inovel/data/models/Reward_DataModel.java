package com.fenbemex.inovel.data.models;

/**
 * A reward record. Both gift and gift_name with gift_id describe the gift, and novel and novel_id
 * both refer to the novel.
 */
public class Reward_DataModel extends ResponseModel {

    public String id;//    numeric	id
    public String tips;//    string	打赏内容
    public String gift_img_url;//    string	礼物图片
    public String gift_id;//    string	礼物id
    public String gift_name;//    string	礼物名称
    public String gift_wealth;//    string	礼物单价
    public String gift_total_wealth;//    string	礼物打赏总价
    /**
     * gift_count defaults to "1", so it stays "1" when the response omits it.
     */
    public String gift_count = "1";//    string	礼物个数
    public String iso_created_at;//    string	订单创建时间
    public String nickname;//    string	会员名称
    public String headimgurl;//    string	会员头像
    public String is_vip;//    numeric	是否是vip会员（0，不是 1是）
    public String is_author;//    numeric	是否是主播（0，不是 1是）
    public String member_id;//    numeric	会员id
    /**
     * created_at is a timestamp, while iso_created_at holds the same moment as ISO text.
     */
    public String created_at;//    numeric	创建日期(时间戳)
    public BookInfoModel novel;//    obj	小说简单信息
    public Gift_DataModel gift;//    obj	礼物简单信息
    /**
     * gift_amount is an int next to the string gift_count; an absent value reads as 0.
     */
    public int gift_amount;

    //    novel_id	numeric	小说id
//    novel	object	小说信息
//    gift	object	礼物信息
//    tips	string	打赏内容
    public String novel_id;//小说id
}
