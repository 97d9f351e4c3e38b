/*
 * Response body for one chapter; CacheManager saves data.content as the chapter's text.
 */
package com.fenbemex.inovel.read.model;

import com.fenbemex.inovel.data.models.ResponseModel;

/**
 * 网络 返回 章节内容
 */
public class ChapterModel extends ResponseModel {
    public Chapter_DataModel data;

    public static class Chapter_DataModel extends ResponseModel {
        public String id;
        public String idx;
        public String title;
        public String content;
        public String welth;
        public String consumed;
    }
}
