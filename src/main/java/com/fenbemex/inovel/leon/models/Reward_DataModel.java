/*
 * One reward record: the giver's ids, nickname and head image, gift details, and a gift_count that
 * starts at "1".
 */
package com.fenbemex.inovel.leon.models;

/**
 * 网络 返回 打赏记录
 */
public class Reward_DataModel extends ResponseModel {

    public String id;
    public String member_id;
    public String novel_id;
    public String gift_id;
    public String created_at;
    public String gift_img_url;
    public String gift_name;
    public String nickname;
    public String headimgurl;
    public String gift_wealth;
    public String gift_count = "1";


}
