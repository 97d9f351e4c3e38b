/*
 * The home page response, combining a carousel data model, a topic list and two NovelListData
 * lists, one named interview_list.
 */
package com.fenbemex.inovel.data.models;

import java.util.List;

public class HomeModel extends com.ap.base.net.data.Response {
    public String type;
    public NovelListData interview_list;
    public Home_DataModel data; // 轮播图
    public List<SpeciaModel> topic_list; // 专题列表
    public NovelListData novel_list;

}
