package com.fenbemex.inovel.data.models;

public class BannerItemModel extends com.ap.base.net.data.Response {
    /**
     * type : news
     * target : {"type":"news","view":"novel_detail","link":"/news/detail/1","novel":"130","topic":"21"}
     * id : 1
     * title : xx就业包分配
     * summary :  解读就业保障新政
     * banner_url : /static/images/cool_lucky_girl.png
     * isDisplayed : false
     */

    public String type;
    public TargetTypeModel target;
    public int id;
    public String title;
    public String summary;
    /**
     * banner_url is a server-relative path such as /static/images/cool_lucky_girl.png, so a host
     * has to be prefixed before loading it.
     */
    public String banner_url;
    public boolean isDisplayed;
}
