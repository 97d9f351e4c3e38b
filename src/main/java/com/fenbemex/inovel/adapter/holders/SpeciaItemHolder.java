/*
 * Shows a topic item by loading its cover and setting title and description straight from the
 * model, with no null checks or resizing.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.utils.ImageLoader;

public class SpeciaItemHolder extends BaseHolder<SpeciaModel> {

    @BindView(R.id.cover)
    ImageView mCover;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.description)
    TextView mDescription;

    public SpeciaItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_specia;
    }

    @Override
    public void onBindView(SpeciaModel data) {
        // Unlike SpeciaCardItemHolder, the cover keeps whatever size view_item_specia gives it.
        ImageLoader.loadImage(data.cover, mCover);
        mTitle.setText(data.title);
        mDescription.setText(data.description);
    }
}
