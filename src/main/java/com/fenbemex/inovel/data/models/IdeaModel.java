package com.fenbemex.inovel.data.models;

/**
 * Numeric values such as ids and flags are held as strings, so compare them as text, for example
 * is_vip against "1".
 */
public class IdeaModel extends Response{
    public String article_id;//    numeric	文章id
    public String id;//    numeric	段落id
    public String is_vip;//    numeric	是否是会员(0或1或2)
    public String member_id;//    numeric	会员id
    public String status;//    numeric	撰写段落(0:不是主撰，1:是主撰，参考2.1.3)
    public String nickname;//    string	昵称
    public String headimgurl;//    string	头像
    public String paragraph_idx;//    string	段落位置(第几段)
    public String paragraph_content;//    string	段落内容
    public String content;//    string	想法内容
}
