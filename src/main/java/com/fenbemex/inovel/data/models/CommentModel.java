/*
 * The response for one comment with author details and counters. Reply and like counts are ints,
 * and the liked state is an int flag read through isLiked.
 */
package com.fenbemex.inovel.data.models;

public class CommentModel extends Response {
    /**
     * id : 1
     * comment_id : 1
     * member_id : 1
     * content : 好评
     * created_at : 2017-08-20 00:00:00
     * nickname : 测试
     * is_vip : 1
     * is_author : 1
     * reply_count : 1
     * like_count : 1
     * liked : 1
     */

    public String id;
    public String comment_id;
    public String member_id;
    public String content;
    public String iso_created_at;
    public String nickname;
    public String headimgurl;
    public String is_vip;
    public String is_author;
    public int reply_count;
    public int like_count;
    public int liked;


    /**
     * Only an exact 1 counts as liked; 0, any other number, or an unset field (which stays 0)
     * returns false.
     */
    public boolean isLiked() {
        return liked == 1;
    }
}
