/*
 * Adapts a list of items to a ListView. Each new row is inflated from the one layout and gets a
 * ListItemHolder stored in its tag. A recycled row gets its holder back from the tag, and the
 * subclass's convert then fills it with the item at that position.
 */
package com.ap.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter over a list of T: each row is inflated from one layout and filled in convert.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final int mLayoutId;
    private final List<T> mData = new ArrayList<>();

    public BaseListAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    protected abstract void convert(ListItemHolder helper, T item);

    public List<T> getData() {
        // The backing list itself is returned, so changes made through it change getCount and
        // getItem at once. The ListView redraws only after notifyDataSetChanged.
        return mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListItemHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
            holder = new ListItemHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }
        convert(holder, getItem(position));
        return convertView;
    }
}
