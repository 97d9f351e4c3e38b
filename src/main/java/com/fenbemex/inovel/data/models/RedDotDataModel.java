package com.fenbemex.inovel.data.models;

/**
 * Each field is an ISO date string held unparsed.
 */
public class RedDotDataModel extends ResponseModel{
//
//    <key>favorites_updated</key
//		<number/>  <key>events_updated</key>
//		<string/>
//		<key>member_posts_updated</key>

    public String favorites_updated;//    "iso日期"	书架更新时间
    public String events_updated;//    "iso日期"	事件更新时间
    public String member_posts_updated;//    "iso日期"	帖子更新时间
}
