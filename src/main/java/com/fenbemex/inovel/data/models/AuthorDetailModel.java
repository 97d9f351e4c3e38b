/*
 * The response for a full author page. It holds id, name, avatar URL, description and a skills
 * array, plus content items and a list of the author's masterpiece novels.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

public class AuthorDetailModel  extends com.ap.base.net.data.Response {

    /**
     * id : 565
     * description : 江南驾到，热血江湖！
     * skills : ["屠龙技","少侠出招"]
     */



    public String id;
    public String author_name;
    public String headimgurl;
    public String description;
    public List<AuthorDetailCommunityModel> content;
    public List<BookInfoModel> masterpiece_novels;
    public String[] skills;

}
