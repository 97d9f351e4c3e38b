/*
 * Shows a topic card with cover, title and description. The cover is sized from the screen width
 * at every bind rather than taken from view_topic_multiple_card_item.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.UiUtils;

public class SpeciaCardItemHolder extends BaseHolder<SpeciaModel> {

    @BindView(R.id.cover1)
    ImageView mCover;
    @BindView(R.id.topic_title_1)
    TextView mTitle;
    @BindView(R.id.topic_summary_1)
    TextView mDescription;

    public SpeciaCardItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_topic_multiple_card_item;
    }

    @Override
    public void onBindView(SpeciaModel data) {
        ImageLoader.loadImage(data.cover, mCover);
        // The MATCH_PARENT values given here are overwritten right below, so only the computed
        // width and height take effect.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Width is half and height a fifth of the screen width less Dp2Px(getContext(), 45), a 5:2
        // ratio. For example, 1080 and 135 leave 945, giving 472 by 189 after integer division.
        params.width = (UiUtils.getScreenWidth(getContext()) - UiUtils.Dp2Px(getContext(), 45)) / 2;
        params.height = (UiUtils.getScreenWidth(getContext()) - UiUtils.Dp2Px(getContext(), 45)) / 5;
        mCover.setLayoutParams(params);
        mTitle.setText(data.title);
        mDescription.setText(data.description);
    }
}
