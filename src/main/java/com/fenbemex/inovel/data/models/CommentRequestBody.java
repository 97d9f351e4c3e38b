package com.fenbemex.inovel.data.models;

/**
 * Request body rather than a response, so it extends nothing.
 */
public class CommentRequestBody {

    public String content; // 评论内容
    public float star; // 打星, 如果在novel里是小说评分, 如果在article里是作者分

}
