/*
 * Comment or reply model. Replies nest the same type, so a comment holds its replies as a tree of
 * PostCommentModel. Counts and flags such as like_count and is_like are strings, not numbers or
 * booleans.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

public class PostCommentModel extends com.fenbemex.inovel.data.models.Response {
    public String id;
    public String nickname;
    public String headimgurl;
    public String member_id;
    public String content;
    public String reply_to_nickname;
    public String reply_to_headimgurl;
    public String iso_created_at;
    public String[] image_urls;
    public String like_count;
    public String is_like;

    /**
     * These fields link a reply to its comment, the reply it answers, and the member replied to.
     */
    public String status;
    public String comment_id;
    public String reply_id;
    public String reply_to_member_id;
    public List<PostCommentModel> replies;   //该列表为comment_id的回复列表
    public String is_official;
    public String is_vip;                   //是否VIP本人的评论
    public String is_reply_to_official;     //被回复对象是官方账号时此字段为true, 否则为false
    public String is_reply_to_vip;          //被回复对象是VIP时此字段为true, 否则为false
    public String ip_address;                    //IP 地址
}
