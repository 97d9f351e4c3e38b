package com.fenbemex.inovel.helper;

import com.ap.base.utils.e;
import com.fenbemex.inovel.data.models.HotWordModel;

public class SearchHotWordKepper {
    public static void saveHotWordModel(HotWordModel hotWordModel){
        // The save time in epoch milliseconds goes under "keyword_time", written before the model
        // itself.
        e.a().b("keyword_time", System.currentTimeMillis());
        e.a().a("search_hot_word",hotWordModel);
    }

    public static HotWordModel getHotWordModel(){
       return e.a().a("search_hot_word",HotWordModel.class);
    }
}
