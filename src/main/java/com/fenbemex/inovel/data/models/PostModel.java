package com.fenbemex.inovel.data.models;

import com.ap.widget.expandableTextView.app.StatusType;

import java.util.List;

public class PostModel extends Response {

    /**
     * type is a string; here "0" is a plain post and "1" a post with images.
     */
    public String type;//	numeric	帖子类型(0普通帖子，1带图帖子)
    public String id;//	string	帖子id
    public String member_id;//	numeric	发帖人id
    public String is_vip;//	numeric	发帖人是否会员
    public String nickname;//	string	发帖人昵称
    public String headimgurl;//	string	发帖人头像
    public String is_author;//	numeric	发帖人是否是作者
    /* 社团管理新增字段 */
    public String is_official;
    public String is_reply_to_vip;
    public String is_reply_to_official;
    /* end */
    public String like_count;//	numeric	点赞数
    public String comment_count;//	numeric	评论数
    public String view_count;//	numeric	阅读数
    /**
     * status and the other flags are strings such as "30"; compare them as text or parse them
     * first.
     */
    public String status;//	numeric	状态(10待审核 20已驳回 30通过)
    public String is_like;//	numeric	是否点赞(0未点赞 1已点赞)
    public String is_sticky;//	numeric	是否置顶(0 不置顶，1 置顶)
    public String is_featured;//	numeric	是否加精(0 正常，1 加精)
    public String content;//	string	帖子文本内容
    public String iso_created_at;//	string	发布时间(举例：刚刚（1小时内） x小时前（24小时内） x天前（10天内） mm-dd(24小时外) yy-mm-dd(当年外))
    public String[] image_urls;//	array	图片链接(圖片數量 CRM後台設置, 如果未設置就要根據 APP端WNZConfig的中設置的badPostImgNumber指定數量來顯示)
    public String ip_address;//	string	ip属地区域(IP地址不能归属于某区域 就返回 长城以外)
    public String following_status;//	string	关注(未登陆 0 , 登陆 未关注 1, 登陆 已关注 2, 相互关注 3)
    public PostTopicModel topic;//    object	热门话题	参考表6-1

    /**
     * replies holds further PostModel instances, so a reply can carry its own replies. It is null
     * when none are sent.
     */
    public List<PostModel> replies;
    public String reply_id;

    /**
     * statusType comes from the expandable text widget package and is not among the documented
     * response fields.
     */
    public StatusType statusType;


    /* 帖子评论、 评论回复 理由  */
    public List<MinePublishZanModel> like_members;
    /**
     * By the notes, comment_id and reply_id exclude each other: a comment on a post has reply_id
     * 0, and a reply to a comment has comment_id 0.
     */
    public String comment_id;//对帖子评论时该字段为评论id，对评论回复恒为0

    //    reply_id:0 ,//对帖子评论时该字段恒为0, 对评论回复时该字段为评论id
    public String reply_to_headimgurl;
    public String reply_to_member_id;
    public String reply_to_nickname;

}
