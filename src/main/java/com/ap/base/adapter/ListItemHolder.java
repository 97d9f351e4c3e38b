/*
 * Caches a row's child views by id, so each lookup runs once per row and later binds reuse the
 * found view.
 */
package com.ap.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row views of a BaseListAdapter, looked up by id once and kept.
 */
public class ListItemHolder {

    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public ListItemHolder(View convertView) {
        mConvertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = mViews.get(id);
        if (view == null) {
            // The search covers only this row. The result is cast to the type the caller expects,
            // as setText reads it as a TextView.
            view = mConvertView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, String text) {
        TextView view = getView(id);
        view.setText(text);
    }
}
