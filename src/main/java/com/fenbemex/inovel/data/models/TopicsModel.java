package com.fenbemex.inovel.data.models;

/**
 * Unlike most models here, it extends neither Response nor ResponseModel. All counts and flags are
 * strings.
 */
public class TopicsModel {

    public String id;//    numeric	心得段评id
    public String member_id;//    numeric	心得段评会员id
    public String nickname;//    string	心得段评会员昵称
    public String headimgurl;//    string	心得段评头像
    public String like_count;//    numeric	心得段评点赞数
    public String is_like;//    numeric	用户是否点赞(0未点赞 1已点赞)
    public String iso_created_at;//    string	心得段评创建时间
    public String content;//    string	心得段评内容
    public String ip_address;//    string	ip属地区域
}
