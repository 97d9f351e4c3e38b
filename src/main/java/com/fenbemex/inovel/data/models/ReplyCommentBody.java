/*
 * Groups content, an image URL array and a reply id, unvalidated.
 */
package com.fenbemex.inovel.data.models;

public class ReplyCommentBody {

    public String content;
    public String[] image_urls;
    public String reply_id;
}
