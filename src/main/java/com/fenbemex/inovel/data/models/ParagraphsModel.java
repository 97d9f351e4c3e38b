package com.fenbemex.inovel.data.models;

/**
 * Same shape as IdeaModel, except content holds the remark and there is no paragraph_content.
 */
public class ParagraphsModel  extends ResponseModel {

    public String article_id; //	numeric	文章id
    public String id;    //	numeric	段落id
    public String is_vip;//	numeric	是否是会员(0或1或2)
    public String member_id;    //	numeric	会员id
    public String status;//	numeric	撰写段落(0:不是主撰，1:是主撰，参考2.1.3)
    public String nickname;    //	string	昵称
    public String headimgurl;    //	string	头像
    public String paragraph_idx;    //	string	段落位置(第几段)
    public String content;//	string	心得
}
