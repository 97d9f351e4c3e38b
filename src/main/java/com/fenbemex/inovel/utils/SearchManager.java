/*
 * Keeps the search history as a list object in PreferenceUtil under Constant.SEARCH_HISTORY_PATH.
 * It also decides from a stored timestamp whether keyword data is more than a day old.
 */
package com.fenbemex.inovel.utils;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.common.constants.Constant;

import java.util.ArrayList;
import java.util.List;

public class SearchManager {
    /**
     * 首页搜索数据是否要重新拉取
     */
    public static boolean isNeedGetHorWord() {
        long curr = System.currentTimeMillis();
        long cache = PreferenceUtil.getInstance().getLong("keyword_time", 0L);
        // 86400000 ms is 24 hours. A missing keyword_time reads as 0, so the check returns true
        // until a timestamp is stored.
        return curr - cache > 86400000L;
    }

    /**
     * 获取搜索历史记录
     *
     * @return list数据
     */
    public static List<String> getSearchHistory() {

        ArrayList<String> list = (ArrayList<String>) PreferenceUtil.getInstance().getObject(Constant.SEARCH_HISTORY_PATH, List.class);

        // Callers get an empty list instead of null when nothing is stored.
        if (list == null) {
            list = new ArrayList<>();
            return list;
        } else {
            return list;
        }
    }

    /**
     * 保存搜索记录
     */
    public static void saveSearchHistory(List<String> list) {

        // Null or empty lists are not written, so emptying the history has to go through
        // clearSearchHistory.
        if (list != null && list.size() > 0) {
            PreferenceUtil.getInstance().putObject(Constant.SEARCH_HISTORY_PATH, list);
        }
    }

    /**
     * 清除搜索记录
     */
    public static void clearSearchHistory() {
        PreferenceUtil.getInstance().putObject(Constant.SEARCH_HISTORY_PATH, (Object) null);
    }
}
