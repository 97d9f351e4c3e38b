package com.fenbemex.inovel.data.models;

public class PersonalInfoModel extends Response {

    /**
     * is_vip and vip_status are separate fields with the same documented range of 0, 1 or 2.
     */
    public String is_vip;//    numeric	是否是会员(0或1或2)
    public String headimgurl;//    numeric	头像
    public String is_author;//    numeric	是否是作者(0或1或2)
    public String id;//    string	会员id
    public String nickname;//    string	昵称
    public String sex;//    string	性别
    public String vip_status;//    numeric	是否是会员(0或1或2)
    public String following_status;//    numeric	是否是关注(0或1或2)
}
