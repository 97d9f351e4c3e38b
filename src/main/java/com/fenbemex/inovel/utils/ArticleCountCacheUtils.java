/*
 * Stores and reads a per-article count in preferences under the article id followed by
 * "update_count"; an article with nothing stored reads as 0.
 */
package com.fenbemex.inovel.utils;

import com.ap.base.utils.PreferenceUtil;

public class ArticleCountCacheUtils {
    public static void saveArticleCount(String article_id,String count){
        // Integer.parseInt throws NumberFormatException for a null or non-numeric string, before
        // anything is saved.
        saveArticleCount(article_id, Integer.parseInt(count));
    }

    public static void saveArticleCount(String article_id,int count){
        PreferenceUtil.getInstance().putInt(article_id+"update_count", count);
    }

    public static int getCacheArticleCount(String article_id){
        return PreferenceUtil.getInstance().getInt(article_id+"update_count", 0);
    }
}
