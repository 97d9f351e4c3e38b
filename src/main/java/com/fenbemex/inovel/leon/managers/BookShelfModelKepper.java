/*
 * Caches one BookShelfModel as a JSON string in its own SharedPreferences file.
 * saveBookShelfModell serializes with fastjson and overwrites the single key. getBookShelfModel
 * parses it back, or returns null when nothing is stored. clear empties the file and does nothing
 * for a null context. Writes use commit, so they reach disk before the method returns.
 */
package com.fenbemex.inovel.leon.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.fenbemex.inovel.leon.models.BookShelfModel;

/**
 * 书架数据的本地缓存（SharedPreferences + JSON）
 */
public class BookShelfModelKepper {

    public static void saveBookShelfModell(Context mContext, BookShelfModel bookShelfModel) {
        // The file name must match the one in getBookShelfModel and clear; the key reuses
        // free_model_key but cannot collide with FreeModelKepper because the file differs.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("bookshelf_model_1.0",
                Context.MODE_APPEND);
        String json = JSON.toJSONString(bookShelfModel);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("free_model_key", json);
        editor.commit();
    }

    public static BookShelfModel getBookShelfModel(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("bookshelf_model_1.0",
                Context.MODE_APPEND);
        String json = sharedPreferences.getString("free_model_key", null);
        if (json != null) {
            BookShelfModel bookShelfModel = JSON.parseObject(json, BookShelfModel.class);
            return bookShelfModel;
        } else {
            return null;
        }
    }


    public static void clear(Context mContext) {
        if (mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("bookshelf_model_1.0",
                    Context.MODE_APPEND);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }
    }
}
