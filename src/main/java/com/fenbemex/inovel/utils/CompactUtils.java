/*
 * Applies one page of list results to a BaseListAdapter and reports the outcome through the
 * handler. setData replaces the list on a refresh, and addMoreData appends on load-more. A null
 * list means the request failed: only showError is called and the adapter is left untouched.
 */
package com.fenbemex.inovel.utils;

import com.ap.base.adapter.BaseListAdapter;

import java.util.List;

/**
 * 列表数据填充（刷新 / 加载更多）并通知结果
 */
public class CompactUtils {

    public interface INoMoreDataLoadedHandler {
        void showError();

        void onMoreDataLoaded();

        void onNoMoreDataLoaded();

        void onEmptyDataSetLoaded();
    }

    public static <T> void setData(BaseListAdapter<T> adapter, List<T> data, INoMoreDataLoadedHandler handler) {
        if (data == null) {
            handler.showError();
            return;
        }
        // Clearing and then adding keeps the adapter's own list object. An empty result still
        // removes the old rows before onEmptyDataSetLoaded runs.
        adapter.getData().clear();
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
        if (data.isEmpty()) {
            handler.onEmptyDataSetLoaded();
        }
    }

    public static <T> void addMoreData(BaseListAdapter<T> adapter, List<T> data, INoMoreDataLoadedHandler handler) {
        if (data == null) {
            handler.showError();
            return;
        }
        // An empty page signals the end of the data. Nothing is appended or notified, and
        // onMoreDataLoaded is not called.
        if (data.isEmpty()) {
            handler.onNoMoreDataLoaded();
            return;
        }
        adapter.getData().addAll(data);
        adapter.notifyDataSetChanged();
        handler.onMoreDataLoaded();
    }
}
