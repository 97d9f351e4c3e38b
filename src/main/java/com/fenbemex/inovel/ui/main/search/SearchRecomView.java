/*
 * A list view that shows recommended books on the search screen, with an empty-state panel and a
 * prompt label. findView wires a vertical RecyclerView to a SearchRecomAdatper, and initListener
 * then attaches click handlers to that same adapter, so findView must run first. Tapping a book
 * opens its detail page. A coupon tap is forwarded to the listener registered through
 * setCouponNovelsListener. Once a coupon is granted, the host calls setCouponNovelPos to mark that
 * row.
 */
package com.fenbemex.inovel.ui.main.search;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.SearchRecomAdatper;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.view.PEmptyView;

import java.util.List;

public class SearchRecomView extends BaseView<BookInfoModel>{

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.base_empty)
    PEmptyView pEmptyView;
    @BindView(R.id.tv_prompt)
    TextView mPrompt;
    SearchRecomAdatper mAdapter;
    public SearchRecomView(Context context) {
        super(context);
    }

    public SearchRecomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchRecomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findView() {

        // The list itself cannot take focus.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SearchRecomAdatper();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int pos) {
                // The tapped item is cast to BookInfoModel, so the adapter must hold only book
                // models.
                BookInfoActivity.start(getActivityFromView(), (BookInfoModel) item, 1);
            }
        });
        // Coupon taps are relayed with the row position, which is why setCouponNovelsListener must
        // have been called before the first tap arrives.
        mAdapter.setCouponNovelsListener(new SearchRecomAdatper.CouponNovelsListener() {
            @Override
            public void onCouponListener(BookInfoModel novel, int novelPos) {
                //一键领券
                couponNovelsListener.onCouponListener(novel,novelPos);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_search_recommend;
    }

    @Override
    public void onBindView(List<BookInfoModel> models) {
        // A null or empty list leaves the current rows and prompt untouched. A non-empty list
        // replaces every row, so three models show exactly three rows, and it reveals the prompt
        // label.
        if (models!=null && models.size()>0) {
            mAdapter.clear();
            mAdapter.addAll(models);
            mPrompt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 空信息页显示
     */
    public void setEmptyViewShow(boolean isShow) {
        if (isShow) {
            pEmptyView.show();
        } else {
            pEmptyView.hide();
        }
    }

    /**
     * 空信息页提示文字
     */
    public void setEmptyViewPrompt(String msg) {
        // A null or empty message keeps the panel's current prompt.
        if (EmptyUtil.isNotEmpty(msg)) {
            pEmptyView.setEmptyPrompt(msg);
        }
    }

    /**
     * Sets reward_status to "1" on the adapter's own model at this position and redraws the whole
     * list. The position must be a valid index into the adapter.
     */
    public void setCouponNovelPos(int position)
    {
        BookInfoModel models = mAdapter.get(position);
        models.reward_status = "1";
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the coupon taps relayed from the adapter in initListener.
     */
    private CouponNovelsListener couponNovelsListener;
    public void setCouponNovelsListener(CouponNovelsListener couponNovelsListener) {
        this.couponNovelsListener = couponNovelsListener;
    }

    /**
     * 一键领券接口
     */
    public interface CouponNovelsListener {
        void onCouponListener(BookInfoModel novel,int novelPos);
    }
}
