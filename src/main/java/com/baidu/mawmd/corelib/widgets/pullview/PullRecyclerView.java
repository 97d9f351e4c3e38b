/*
 * Puts a RecyclerView inside the refresh layout and shows the caller's adapter through
 * WrapAdapter. WrapAdapter orders its rows as optional header, inner items, optional footer, then
 * a status row that exists only while mStatusText is non-null. A pull goes to
 * OnPullListener.onRefresh. Reaching the end of the list calls loadMore, which sets mLoadingMore
 * and the loading text before calling onLoadMore. The caller answers each refresh or load with
 * finishLoad, which stops the spinner, clears mLoadingMore and sets mHasMore. Because mHasMore
 * starts false, load-more begins only after a finishLoad that passes hasMore true.
 */
package com.baidu.mawmd.corelib.widgets.pullview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A RecyclerView inside a SwipeRefreshLayout: pull down asks the listener to refresh, scrolling to
 * the end asks it to load more while more pages are announced. One header and one footer view can
 * be set; below them a status row shows a loading text or the tip given to finishLoad(...).
 * setPullRefreshEnable(enabled) turns pull-to-refresh on/off, setPullLoadEnable(enabled) load-more.
 */
public class PullRecyclerView extends SwipeRefreshLayout {

    public interface OnPullListener {
        void onRefresh(RecyclerView recyclerView);

        void onLoadMore(RecyclerView recyclerView);
    }

    /**
     * Text for the status row while a load-more runs; finishLoad then replaces it or removes the
     * row.
     */
    private static final String LOADING_TEXT = "加载中...";

    private final RecyclerView mRecyclerView;
    private final WrapAdapter mWrapAdapter = new WrapAdapter();
    private OnPullListener mListener;
    private View mHeaderView;
    private View mFooterView;
    private TextView mStatusView;
    private String mStatusText;
    private boolean mLoadMoreEnabled = true;
    /**
     * False until a finishLoad reports more pages; until then loadMore does nothing.
     */
    private boolean mHasMore;
    /**
     * True from loadMore until finishLoad; stops further end-of-list scroll events from asking for
     * more pages in the meantime.
     */
    private boolean mLoadingMore;

    public PullRecyclerView(Context context) {
        this(context, null);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRecyclerView);
        // Sends the pull gesture to the pull listener. With no listener set, the spinner is
        // stopped at once so it does not keep running.
        super.setOnRefreshListener(() -> {
            if (mListener != null) mListener.onRefresh(mRecyclerView);
            else setRefreshing(false);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only a downward scroll that hits the bottom counts; scrolling up at the end does
                // nothing here.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs when scrolling stops at the bottom of a list that is also away from the
                // top. A list short enough to show whole can scroll neither way, so it never
                // triggers this.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && recyclerView.canScrollVertically(-1)) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        // Each condition blocks a request: load-more is off, no more pages were announced, a load
        // is already running, a refresh is in progress, or no listener is set.
        if (!mLoadMoreEnabled || !mHasMore || mLoadingMore || isRefreshing() || mListener == null) return;
        mLoadingMore = true;
        // The status row is shown before the listener runs, so a listener that calls finishLoad at
        // once still ends with finishLoad's status.
        setStatusText(LOADING_TEXT);
        mListener.onLoadMore(mRecyclerView);
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
        mWrapAdapter.applySpans();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mWrapAdapter.setInner(adapter);
        // The wrap adapter is set on the RecyclerView only once. When it is already there,
        // RecyclerView does not call onAttachedToRecyclerView again, so the new inner adapter gets
        // that call here.
        if (mRecyclerView.getAdapter() != mWrapAdapter) mRecyclerView.setAdapter(mWrapAdapter);
        else if (adapter != null) adapter.onAttachedToRecyclerView(mRecyclerView);
        // Wraps a grid's span lookup here as well, in case the layout manager was set first; a
        // lookup that is already wrapped is left as it is.
        mWrapAdapter.applySpans();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setHeaderView(View view) {
        // Only a different non-null view forces the rows to be rebuilt; null or the same view just
        // sends a notify.
        boolean other = view != null && view != mHeaderView;
        mHeaderView = view;
        refreshFixed(other);
    }

    public void setHeaderViewAndVisibity(View view, boolean visible) {
        // INVISIBLE keeps the header's row space while hiding its content.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        setHeaderView(view);
    }

    /** Removes the header view. */
    public void removeHeaderView() {
        setHeaderView(null);
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setFooterView(View view) {
        boolean other = view != null && view != mFooterView;
        mFooterView = view;
        refreshFixed(other);
    }

    /** A header or footer row is never rebound, so another view in its place needs the rows made anew. */
    private void refreshFixed(boolean otherView) {
        // Setting the same adapter again drops the existing holders, so onCreateViewHolder runs
        // afresh and picks up the new view. Before the wrap adapter is attached, a notify is
        // enough.
        if (otherView && mRecyclerView.getAdapter() == mWrapAdapter) mRecyclerView.setAdapter(mWrapAdapter);
        else mWrapAdapter.notifyDataSetChanged();
    }

    public View getFooterView() {
        return mFooterView;
    }

    /** Turns pull-to-refresh on or off. */
    public void setPullRefreshEnable(boolean enabled) {
        // Disabling the refresh layout turns off the pull gesture; load-more is controlled
        // separately.
        setEnabled(enabled);
    }

    /** Turns load-more on or off. */
    public void setPullLoadEnable(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void finishLoad(boolean isEmpty, boolean hasMore) {
        finishLoad(isEmpty, hasMore, null);
    }

    /**
     * Ends a refresh or load: hasMore says whether another page can be loaded; tip is shown in the
     * status row when the list is empty or has no more pages (nothing is shown for an empty tip).
     */
    public void finishLoad(boolean isEmpty, boolean hasMore, String tip) {
        setRefreshing(false);
        // Clearing this flag is what allows the next loadMore. Without a finishLoad after each
        // onLoadMore, no further page is requested.
        mLoadingMore = false;
        mHasMore = hasMore;
        // Example: finishLoad(false, false, tip) shows the tip, but finishLoad(false, true, tip)
        // removes the status row, as does any null or empty tip. isEmpty only matters for whether
        // the tip is shown.
        boolean showTip = tip != null && tip.length() > 0 && (isEmpty || !hasMore);
        setStatusText(showTip ? tip : null);
    }

    private void setStatusText(String text) {
        // The row count changes only when the status text appears or disappears, so only then is
        // the adapter notified. New text for a row that is already shown updates the TextView in
        // place.
        boolean had = mStatusText != null;
        mStatusText = text;
        if (text != null) {
            // Built on first use and kept afterwards, so the status row keeps reusing this one
            // view.
            if (mStatusView == null) {
                mStatusView = new TextView(getContext());
                mStatusView.setGravity(Gravity.CENTER);
                // 12dp converted to pixels, e.g. 24 at density 2.
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                mStatusView.setPadding(pad, pad, pad, pad);
            }
            mStatusView.setText(text);
        }
        if (had != (text != null)) mWrapAdapter.notifyDataSetChanged();
    }

    /** Adds the header, the footer and the status row around the caller's adapter. */
    private class WrapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Types for the fixed rows. The inner adapter's types pass through unchanged, so an inner
         * type equal to one of these would be taken for a fixed row.
         */
        private static final int TYPE_HEADER = Integer.MIN_VALUE + 11;
        private static final int TYPE_FOOTER = Integer.MIN_VALUE + 12;
        private static final int TYPE_STATUS = Integer.MIN_VALUE + 13;

        private RecyclerView.Adapter mInner;
        /**
         * Passes on the inner adapter's changes, shifted by the header row: with a header, inner
         * items inserted at 0 are announced at position 1. Moves become a full refresh.
         */
        private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        void setInner(RecyclerView.Adapter inner) {
            // The observer moves from the old inner adapter to the new one, so only the current
            // adapter's changes are passed on.
            if (mInner != null) mInner.unregisterAdapterDataObserver(mObserver);
            mInner = inner;
            if (inner != null) inner.registerAdapterDataObserver(mObserver);
            notifyDataSetChanged();
        }

        int headerCount() {
            return mHeaderView != null ? 1 : 0;
        }

        int innerCount() {
            return mInner != null ? mInner.getItemCount() : 0;
        }

        @Override
        public int getItemCount() {
            // Example: a header, 3 items, a footer and a status row give 6 rows.
            return headerCount() + innerCount() + (mFooterView != null ? 1 : 0) + (mStatusText != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Continuing that example: position 0 is the header, 1 to 3 map to inner 0 to 2, 4 is
            // the footer and 5 is the status row. With no footer, position 4 would be the status
            // row.
            int p = position - headerCount();
            if (p < 0) return TYPE_HEADER;
            if (p < innerCount()) return mInner.getItemViewType(p);
            p -= innerCount();
            return p == 0 && mFooterView != null ? TYPE_FOOTER : TYPE_STATUS;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View fixed = viewType == TYPE_HEADER ? mHeaderView
                    : viewType == TYPE_FOOTER ? mFooterView
                    : viewType == TYPE_STATUS ? mStatusView : null;
            // Any type other than the three fixed ones goes to the inner adapter.
            if (fixed == null) return mInner.onCreateViewHolder(parent, viewType);
            // A view can have only one parent, so a fixed view still held by an earlier holder is
            // taken out first.
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            fixed.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(fixed) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int p = position - headerCount();
            // Fixed rows are not bound; they show their view as it is.
            if (p >= 0 && p < innerCount()) mInner.onBindViewHolder(holder, p);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            // Passes the attach call on, then wraps a grid's span lookup.
            if (mInner != null) mInner.onAttachedToRecyclerView(recyclerView);
            applySpans();
        }

        /** In a grid, header, footer and status rows take the full width; item spans keep the inner lookup. */
        void applySpans() {
            // Only a GridLayoutManager needs full-width fixed rows; other layout managers are left
            // alone.
            if (!(mRecyclerView.getLayoutManager() instanceof GridLayoutManager)) return;
            final GridLayoutManager grid = (GridLayoutManager) mRecyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            // Already wrapped, so repeated calls from setAdapter, setLayoutManager and attach do
            // not nest lookups.
            if (inner instanceof WrapLookup) return;
            grid.setSpanSizeLookup(new WrapLookup(grid, inner));
        }

        private class WrapLookup extends GridLayoutManager.SpanSizeLookup {
            private final GridLayoutManager mGrid;
            private final GridLayoutManager.SpanSizeLookup mInnerLookup;

            WrapLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup inner) {
                mGrid = grid;
                mInnerLookup = inner;
            }

            @Override
            public int getSpanSize(int position) {
                int p = position - headerCount();
                // Example with span count 3 and a header: position 0 gets 3, while position 1 asks
                // the inner lookup about item 0.
                if (p < 0 || p >= innerCount()) return mGrid.getSpanCount();
                return mInnerLookup.getSpanSize(p);
            }
        }
    }
}
