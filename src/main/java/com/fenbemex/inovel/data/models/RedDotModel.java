package com.fenbemex.inovel.data.models;

/**
 * Wraps the timestamps in data; data is null when the response omits it.
 */
public class RedDotModel extends ResponseModel {

//    {
//        "kind": "红点更新时间",
//            "items":
//        {
//            "favorites_updated": "书架更新时间",
//                    "events_updated": "事件更新时间",
//                    "member_posts_updated": "帖子更新时间"
//        }
//    }

    public RedDotDataModel data;
}
