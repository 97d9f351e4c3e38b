package com.fenbemex.inovel.data.models;

/**
 * Counts are ints, such as 44 comments from 10 members.
 */
public class CommentStatModel extends ResponseModel {
//    data: {comment_count: 44, member_count: 10}

    /**
     * comment_count : 44
     * member_count : 10
     */

    public int comment_count;
    public int member_count;
}
