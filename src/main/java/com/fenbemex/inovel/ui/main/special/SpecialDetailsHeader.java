/*
 * Header view for a special topic's detail page. It inflates the topic item layout, hides that
 * layout's title and bottom divider, and fills the cover image and description from the model. Its
 * constructor is injectable, so the detail activity receives it ready-built.
 */
package com.fenbemex.inovel.ui.main.special;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TextUtils;

import javax.inject.Inject;

/**
 * 专题详情的 头部信息
 */

public class SpecialDetailsHeader extends BaseHolder<SpeciaModel> {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;
    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.bottom_line)
    View mBottomLine;

    @Inject
    public SpecialDetailsHeader(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_specia;
    }

    @Override
    public void onBindView(SpeciaModel specialTopicModel) {
        // The title and divider are hidden on every bind; setHeaderData puts the title in the
        // title bar instead.
        mBottomLine.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);
        // An empty cover or description is skipped, so that view keeps whatever it showed before.
        if (TextUtils.isNoEmpty(specialTopicModel.cover)) {
            ImageLoader.loadImage(specialTopicModel.cover, mCover);
        }
        if (TextUtils.isNoEmpty(specialTopicModel.description)) {
            mDescription.setText(specialTopicModel.description);
        }
    }
}
