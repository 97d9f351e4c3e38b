/*
 * Keeps rows in a protected list and leaves building and filling them to subclass hooks.
 * onCreateViewHolder wraps the subclass view in a plain holder, giving it default layout params
 * when it has none. onBindViewHolder binds the row, then sets click handlers that look up the
 * item's position at tap time. The edit methods change the list and notify the RecyclerView;
 * getData returns the list itself, so changes made through it need a notify call from the caller.
 */
package com.baidu.mawmd.corelib.a.c;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T whose rows are views of type VH: subclasses build a row in
 * onCreateItemView and fill it in onBindView. A tap on a row goes to the OnItemClickListener, a long
 * press to the OnLongItemClickListener, with the row's item and position.
 */
public abstract class RecyclerAdapter<T, VH extends View> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    public interface OnLongItemClickListener<T> {
        void onLongItemClick(View view, T item, int position);
    }

    protected List<T> list = new ArrayList<>();
    private OnItemClickListener<T> mOnItemClickListener;
    private OnLongItemClickListener<T> mOnLongItemClickListener;

    protected abstract VH onCreateItemView(ViewGroup parent, int viewType);

    protected abstract void onBindView(VH view, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VH view = onCreateItemView(parent, viewType);
        // Params are set only when the subclass gave none.
        if (view.getLayoutParams() == null) {
            // a row fills the list's width, except in a list that scrolls sideways
            RecyclerView.LayoutManager manager = ((RecyclerView) parent).getLayoutManager();
            boolean sideways = manager != null && manager.canScrollHorizontally();
            view.setLayoutParams(new RecyclerView.LayoutParams(sideways ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final T item = list.get(position);
        // The cast holds because each holder here is made around the VH that onCreateItemView
        // returned.
        onBindView((VH) holder.itemView, item, position);
        // Handlers are set only when a listener exists at bind time, which is why the setters call
        // notifyDataSetChanged to bind visible rows again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Looks up the position at tap time, so rows shifted by add or remove report their
                // current index; indexOf returns the first equal item, and a removed item gives
                // -1, which skips the call.
                int p = list.indexOf(item);
                if (mOnItemClickListener != null && p >= 0) mOnItemClickListener.onItemClick(v, item, p);
            });
        }
        if (mOnLongItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int p = list.indexOf(item);
                // Returning false leaves the long press unhandled.
                if (mOnLongItemClickListener == null || p < 0) return false;
                mOnLongItemClickListener.onLongItemClick(v, item, p);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int size() {
        return list.size();
    }

    public T get(int position) {
        return list.get(position);
    }

    public List<T> getData() {
        return list;
    }

    public void add(int position, T item) {
        list.add(position, item);
        // Only add gives the RecyclerView a precise change; the other edits refresh every row.
        notifyItemInserted(position);
    }

    public void addAll(List<T> items) {
        if (items == null) return;
        list.addAll(items);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnLongItemClickListener(OnLongItemClickListener<T> listener) {
        mOnLongItemClickListener = listener;
        notifyDataSetChanged();
    }
}
