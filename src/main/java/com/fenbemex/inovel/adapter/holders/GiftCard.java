/*
 * A card holding a four-column grid of gifts. It forwards the position of a tapped gift to its own
 * listener. findView must run before initListener, because initListener uses the adapter that
 * findView creates. onBindView replaces the adapter's contents.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GiftAdatper;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.Gift_DataModel;
import com.fenbemex.inovel.widgets.recycleview.SpacesItemDecoration;

import java.util.List;

public class GiftCard extends BaseView<Gift_DataModel> {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Created in findView. Null until then.
     */
    GiftAdatper mAdapter;

    /**
     * Must be set through setOnItemClickListener before any gift is tapped, because the forwarding
     * call does not check for null.
     */
    OnItemClickListener mOnItemClickListener;

    public GiftCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {
        mAdapter = new GiftAdatper();
        // Four columns; the decoration's first argument matches the column count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(4, 5, true));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new GiftAdatper.OnItemClickListener() {
            @Override
            public void onClick(Gift_DataModel gift_dataModel, int position) {
                // Only the position is passed on. The gift model is dropped.
                mOnItemClickListener.onClick(position);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_gift_gridview;
    }

    @Override
    public void onBindView(List<Gift_DataModel> gift_dataModels) {
        // A null list leaves the current gifts in place. An empty list clears them.
        if (gift_dataModels != null) {
            mAdapter.clear();
            mAdapter.addAll(gift_dataModels);
        }
    }



    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
