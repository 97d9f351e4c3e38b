package com.fenbemex.inovel.data.models;

/**
 * Reading-history record. nid, novel_id and the record id are three separate fields.
 */
public class ReadHistory_DataModel extends com.ap.base.net.data.Response {

//    {
//        "kind": "老的阅读信息输出体",
//            "items":
//        {
//            "id": "阅读记录id",
//                    "rid": "rid",
//                    "nid": "小说id",
//                    "article_idx": "章节账号",
//                    "article_id": "章节id",
//                    "alias_id": "小说别名ID",
//                    "avatar": "小说封面",
//                    "title": "小说标题",
//                    "article_count": "小说篇章数",
//                    "update_time": "更新章节账号",
//                    "article_title": "更新章节标题",
//                    "read_at": "最后阅读时间",
//                    "update": "是否需要更新"
//        }
//    }

//
//    id	numeric	阅读记录id
//    rid	numeric	rid
//    nid	numeric	小说id
//    article_idx	numeric	章节票数
//    chapter_idx			章节账号
//    article_id	numeric	章节id
//    alias_id	numeric	小说别名ID
//    avatar	string	小说封面
//    title	string	小说标题
//    article_count	numeric	小说篇章数
//    update_time	numeric	更新章节账号
//    article_title	string	更新章节标题
//    read_at	string	最后阅读时间【用于排序】
//    update	numeric	是否需要更新

    public String id;
    public String chapter_idx;//更新至
    public String novel_id;//小说id
    public String alias_id;//小说别名
    public String title;//书名
    public String avatar;//封面图
    public String article_count;//小说篇章数
    public String update_time;//最新章节时间
    public String article_title;//最新章节名称
    public String read_at;//    "iso日期"	最近阅读时间
    public String update;//是否需要更新

    //    nid	numeric	小说id
    public String nid;

    public String article_id;//该章节id


    /**
     * Builds a minimal BookInfoModel; fields not set here keep their defaults.
     */
    public BookInfoModel toBookInfoModel() {
        BookInfoModel models = new BookInfoModel();
        // The book id comes from nid; novel_id and the record's own id are not used.
        models.id = nid;
        models.alias_id = alias_id;
        models.title = title;
        models.avatar = avatar;
        // A history record carries no free-period flag, so the copy always reports not
        // time-limited free.
        models.is_time_limited_free = false;
        // The count is copied as is, so a missing count stays null
        // rather than becoming the text "null".
        models.article_count = article_count;
        return models;
    }
}
