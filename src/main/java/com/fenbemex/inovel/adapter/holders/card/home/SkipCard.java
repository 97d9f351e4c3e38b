/*
 * Shows a fixed layout with no data. Every setup hook is empty and onBindView ignores the
 * HomeModel it is given, so the card shows only what its layout file holds.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.HomeModel;

public class SkipCard extends BaseView<BookInfoModel> {

    public SkipCard(Context context) {
        super(context);
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_skip_card_layout;
    }

    @Override
    public void onBindView(HomeModel data) {

    }
}
