/*
 * Response model for a published item: id, type, text, like count as a string, and image URLs.
 */
package com.fenbemex.inovel.data.models;

public class MinePublishTargetModel extends ResponseModel{
    public String id;
    public String type;
    public String content;
    public String like_count;
    public String[] image_urls;
}
