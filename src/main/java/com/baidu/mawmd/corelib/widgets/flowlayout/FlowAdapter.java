package com.baidu.mawmd.corelib.widgets.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Adapter of an AutoFlowLayout: one view per item of the list.
 */
public abstract class FlowAdapter<T> {

    private final List<T> mList;

    public FlowAdapter(List<T> list) {
        mList = list;
    }

    public abstract View getView(int position);

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public T getItem(int position) {
        return mList.get(position);
    }
}
