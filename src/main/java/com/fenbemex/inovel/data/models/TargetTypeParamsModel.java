package com.fenbemex.inovel.data.models;

/**
 * Parameters for a target. Each action uses only some fields and the rest stay null. Every field
 * is a string, including numeric ids and flags.
 */
public class TargetTypeParamsModel extends Response {

//    {
//        "kind": "类型",
//            "items":
//        {
//            "article_idx": "章节id",
//                    "type": "类型",
//                    "id": "id",
//                    "status": "状态",
//                    "title": "标题",
//                    "url": "链接",
//                    "tel": "电话",
//                    "view": "事件",
//                    "category": "类型",
//                    "navbar": "是否展示导航(1是0否)",
//                    "post_name": "发帖页面名字",
//                    "novel_id": "小说id",
//                    "content": "内容",
//                    "func": "页面",
//                    "gender": "性别",
//                    "event":"通用事件",
//                    "thumb":"标题图片",
//                    "version": "版本",
//                    "version_code": "版本号",
//                    "release_notes": "版本更新内容",
//                    "download_url": "下载链接",
//                    "force_update": "强制更新",
//                    'taskId': '任务id',
//        }
//    }

//    article_idx	numeric	章节id
//    type	string	类型(1:总励101（需用novel_id，初始化 "transName"为空）, 2：章节-57（需novel_id + article_idx + “transName”: 活动名称）  3：书卷包月-58（需用novel_id，初始化 "transName"为空）  4：月票 -59（需用novel_id，初始化 "transName"为空）)
//    id	numeric	小说id
//    status	numeric	状态	0:未下架  1:下架
//    title	string	标题
//    url	string	外链接
//    tel	string	电话
//    view	string	事件

    public String article_idx;//     numeric	章节id
    /**
     * type is a string code from "1" to "4". Types 1, 3 and 4 need novel_id; type 2 also needs
     * article_idx, per the note.
     */
    public String type;//    string	类型(1:总励101（需用novel_id，初始化 "transName"为空）, 2：章节-57（需novel_id + article_idx + “transName”: 活动名称）  3：书卷包月-58（需用novel_id，初始化 "transName"为空）  4：月票 -59（需用novel_id，初始化 "transName"为空）)
    /**
     * id and novel_id are both documented as the novel id and are kept as separate fields.
     */
    public String id;//    numeric	小说id
    public String status;//    numeric	状态	0:未下架  1:下架
    public String title;//    string	标题
    public String url;//    string	外链接
    public String tel;//    string	电话
    public String view;//    string	事件

    //    content	string	内容
//    category	string	类型
//    navbar	string	是否展示导航
//    post_name	string	发帖页面名字
//    func	string	页面名字
//    gender	string	性别
//    event	string	通用事件
//    thumb	string	图片
//    version	string	版本
//    version_code	string	版本号
//    release_notes	string	版本更新内容
//    download_url	string	下载链接
//    force_update	string	强制更新
    public String category;
    public String content;
    /**
     * navbar is "1" to show the navigation bar and "0" to hide it.
     */
    public String navbar;
    public String post_name;
    public String func;
    public String gender;
    public String event;
    public String thumb;
    public String version;
    /**
     * version_code and force_update are strings. Parse version_code before comparing versions,
     * because as text "10" sorts before "9".
     */
    public String version_code;
    public String release_notes;
    public String download_url;
    public String force_update;
    public String novel_id;//    string	小说id


    //task
    /* 领取任务相关	string	任务id(领取任务使用) */
    public String taskId;
}
