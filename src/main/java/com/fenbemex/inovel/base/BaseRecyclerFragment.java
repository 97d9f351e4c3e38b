/*
 * Base fragment for a page built on one RecyclerView. initView forwards the bound list to the
 * abstract initView(RecyclerView), and ItemOffsetDecoration pads every item equally on all four
 * sides.
 */
package com.fenbemex.inovel.base;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A fragment built around one plain recycler_view.
 */
public abstract class BaseRecyclerFragment extends BaseFragment {

    protected RecyclerView mRecyclerView;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initView(mRecyclerView);
    }

    //初始化列表
    protected abstract void initView(RecyclerView recyclerView);

    /**
     * Leaves the same space in px around every item.
     */
    public static class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
        private final int mItemOffset;

        public ItemOffsetDecoration(int itemOffset) {
            mItemOffset = itemOffset;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Every side of every item gets the offset, so two neighbours end up 2 × itemOffset
            // apart while the list edges get only itemOffset. For example, 8 px gives 16 px
            // between items.
            outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
        }
    }
}
