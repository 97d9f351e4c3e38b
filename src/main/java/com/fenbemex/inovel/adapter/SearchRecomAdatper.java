/*
 * Shows recommended BookInfoModel results and turns each holder's coupon-book click into a call on
 * the adapter's listener carrying the row position. The class has no @Inject constructor, so it is
 * built with new by its callers rather than supplied through injection.
 */
package com.fenbemex.inovel.adapter;

import android.view.ViewGroup;

import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.fenbemex.inovel.adapter.holders.SearchBookInfoHolder;
import com.fenbemex.inovel.data.models.BookInfoModel;

/**
 * 搜索推荐
 */

public class SearchRecomAdatper extends RecyclerAdapter<BookInfoModel, SearchBookInfoHolder> {

    @Override
    protected SearchBookInfoHolder onCreateItemView(ViewGroup parent, int viewType) {
        return new SearchBookInfoHolder(parent.getContext());
    }

    @Override
    protected void onBindView(SearchBookInfoHolder holder, final BookInfoModel data, final int position) {
        holder.onBindView(data);
        // A new callback replaces the holder's previous one on every bind, so a recycled holder
        // reports for its current row.
        holder.setCouponNovelsListener(new SearchBookInfoHolder.CouponNovelsListener() {
            @Override
            public void onCouponListener(BookInfoModel model) {
                // The position is the one captured at bind time, so if rows move without being
                // rebound it reports the old index; the listener itself is read at click time, so
                // it must be set before any click.
                couponNovelsListener.onCouponListener(model, position);
            }
        });
    }


    /** 单个小说的各种操作 设置公用的操作接口方法*/
    private CouponNovelsListener couponNovelsListener;
    //抵用券书籍的回调，带上条目位置
    public interface CouponNovelsListener {
        void onCouponListener(BookInfoModel model, int position);
    }

    public void setCouponNovelsListener(CouponNovelsListener couponNovelsListener) {
        this.couponNovelsListener = couponNovelsListener;
    }

}
