/*
 * Caches one FreeModel as JSON in its own SharedPreferences file, using the same save, load and
 * clear steps as the shelf cache. saveFreeModel serializes the public fields, including the book
 * list and total, and commits synchronously. getFreeModel returns null until something has been
 * saved. clear skips a null context.
 */
package com.fenbemex.inovel.leon.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.fenbemex.inovel.data.models.FreeModel;

/**
 * 免费模式数据的本地缓存（SharedPreferences + JSON）
 */
public class FreeModelKepper {

    public static void saveFreeModel(Context mContext, FreeModel freeModel) {
        // "free_model_1.0" must stay identical in all three methods or saved data will not be
        // found.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("free_model_1.0", Context.MODE_APPEND);
        String json = JSON.toJSONString(freeModel);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("free_model_key", json);
        editor.commit();
    }

    public static FreeModel getFreeModel(Context mContext) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("free_model_1.0", Context.MODE_APPEND);
        String json = sharedPreferences.getString("free_model_key", null);
        if (json != null) {
            FreeModel freeModel = JSON.parseObject(json, FreeModel.class);
            return freeModel;
        }else{
            return null;
        }
    }


    public static void clear(Context mContext) {
        if(mContext != null) {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("free_model_1.0", Context.MODE_APPEND);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }
    }
}
