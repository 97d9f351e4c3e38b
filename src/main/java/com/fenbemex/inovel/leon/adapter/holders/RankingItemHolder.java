/*
 * Inflates view_item_bookinfo for a ranking row. onBindView is empty, so each row shows the layout
 * as defined, whatever the model holds.
 */
package com.fenbemex.inovel.leon.adapter.holders;

import android.content.Context;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.leon.models.BookInfoModel;

/**
 * description:榜单书籍Item，不绑定数据
 */
public class RankingItemHolder extends BaseHolder<BookInfoModel> {
    public RankingItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_bookinfo;
    }

    @Override
    public void onBindView(BookInfoModel bookInfoModel) {

    }
}
