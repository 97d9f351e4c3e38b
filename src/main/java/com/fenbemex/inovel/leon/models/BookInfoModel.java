/*
 * Book details from the network; counts such as words, article_count and tip_welth_sum arrive as
 * strings and need parsing before arithmetic.
 */
package com.fenbemex.inovel.leon.models;

import java.util.List;

/**
 * 网络 返回 书籍信息
 */
public class BookInfoModel extends ResponseModel {

    public String id;
    public String title;
    public String custom_title;
    public String first_article_id;
    public String status;
    public String banner_url;
    public String gender;
    public String avatar;
    public String words;
    public String summary;
    public String tip_welth_sum;
    public String author;
    public String free_time_start;
    public String free_time_end;
    /**
     * Set alongside free_time_start and free_time_end, which are kept as strings.
     */
    public boolean is_time_limited_free;
    public String article_count;
    public List<String> tags;

}
