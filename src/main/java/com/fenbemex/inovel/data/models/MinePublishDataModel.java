package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * A post from the user's own publications with its like members attached. Counts and flags arrive
 * as strings.
 */
public class MinePublishDataModel extends ResponseModel {

    public String type;//帖子类型(1普通帖子，2带图帖子)
    public String id;    //numeric	帖子id
    public String member_id;    //numeric	发帖人id
    public String is_vip;//numeric	发帖人是否会员
    public String nickname;//string	发帖人昵称
    public String headimgurl;    //string	发帖人头像
    public String like_count;    //numeric	点赞数
    public String status;//    numeric	状态(10待审核 20已驳回 30通过)
    public String is_like;    //numeric	是否点赞(0未点赞 1已点赞)
    public String content;    //	string	帖子文本内容
    public String iso_created_at;    //string	发布时间(举例：刚刚（1小时内） x小时前（24小时内） x天前（10天内） mm-dd(24小时外) yy-mm-dd(当年外))
    public PostTopicModel topic;//    object	热门话题	参考表6-1
    /**
     * image_urls is an array and stays null for a post whose response omits it. Check for null and
     * for empty before indexing.
     */
    public String[] image_urls;    //    array	图片链接(圖片數量 CRM後台設置, 如果未設置就要根據 APP端WNZConfig的中設置的badPostImgNumber指定數量來顯示  )
    public List<MinePublishZanModel> like_members;

}
