/*
 * Caches the search hot-word model in preferences, along with the time it was saved.
 */
package com.fenbemex.inovel.helper;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.data.models.HotWordModel;

public class SearchHotWordKepper {
    public static void saveHotWordModel(HotWordModel hotWordModel){
        // The save time in milliseconds goes under "keyword_time". getHotWordModel does not read
        // it.
        PreferenceUtil.getInstance().putLong("keyword_time", System.currentTimeMillis());
        PreferenceUtil.getInstance().putObject("search_hot_word",hotWordModel);
    }

    public static HotWordModel getHotWordModel(){
       return PreferenceUtil.getInstance().getObject("search_hot_word",HotWordModel.class);
    }
}
