/*
 * One bookshelf entry linking a novel_id to its title, avatar and synced article count.
 */
package com.fenbemex.inovel.leon.models;

/**
 * 网络 返回 书架条目
 */
public class Favorite_DataModel extends ResponseModel {

    public String id;
    public String novel_id;
    public String created_at;
    public String title;
    public String last_synched_article_count;
    public String avatar;
}
