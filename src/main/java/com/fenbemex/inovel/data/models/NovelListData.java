package com.fenbemex.inovel.data.models;

import java.util.List;

/**
 * One novel list page. Which payload is filled depends on automatic: free mode "0" uses novels,
 * automatic mode "1" uses affiliation. Unused payloads stay null.
 */
public class NovelListData extends Response {

//    "kind": "输出参数",
//            "items":
//    {
//        "id": "页面id",
//                "automatic": "自由模式",
//                "name": "页面名称",
//                "background_img": "顶部背景图",
//                "style": "风格",
//                "novels":
//        {
//            "kind": "自由模式",
//                    "items":
//            {
//                "id": "小说id",
//                        "alias_id": "小说别名",
//                        "name": "小说名称",
//                        "description": "描述",
//                        "avatar": "封面图",
//                        "complete_status": "状态",
//                        "sex": "性别",
//                        "language": "语言",
//                        "first_category_name": "一级分类",
//                        "category_name": "二级分类",
//                        "reader_popularity": "人气",
//                        "pre_sell": "是否预售",
//                        "is_time_limited_free": "限免"
//            }
//        }
//    }

//    auto	numeric	设置类型(0: 自由模式; 1: 自动模式)
//    name	string	列表名字
//    background_img	string	背景图
//    style	numeric	排序类型(1: 按设置排序, 2：随机配置)
//    novels	n-array		列表内容 自由模式专属

    public List<BookInfoModel> novels;
//    interviews	n-array		主播评书
    public List<AuthorModel> interviews;
//    affiliation	obj		小说列表(自动模式)
    public AffiliationModel affiliation;

    public String id;//    numeric	小说列表id
    /**
     * automatic is a string while style is an int, so compare automatic with "0" or "1" as text.
     */
    public String automatic;//    numeric	设置类型(0: 自由模式; 1: 自动模式)
    public String name;//    string	别名
    public String background_img;//    string	顶部背景图
    /**
     * An absent style reads as 0, which is neither 1 (set order) nor 2 (random).
     */
    public int style;//    numeric	排序类型(1: 按设置排序, 2：随机配置)

    /**
     * list_id is a separate field from id; nothing here ties the two together.
     */
    public String list_id;
}
