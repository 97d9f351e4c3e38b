/*
 * Row for one font choice. The model whose name equals the tip_font_style_0 string is shown as a
 * text title. Any other model shows its preview image, or the bg_dark_gray_normal drawable when
 * preview_url is empty. The ProgressView action gets the model as its tag and its status 10 ms
 * after binding, and it forwards clicks and actions to the OnDownFontListener.
 */
package com.fenbemex.inovel.read.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BaseHolder;
import com.fenbemex.inovel.listener.OnDownFontListener;
import com.fenbemex.inovel.read.model.Font_DataModel;
import com.fenbemex.inovel.read.widget.ProgressView;
import com.fenbemex.inovel.utils.ImageLoader;

public class ReadFontItemHolder extends BaseHolder<Font_DataModel> {

    @BindView(R.id.fontStyleTitle)
    TextView mTitle;
    @BindView(R.id.fontStyleIcon)
    ImageView mIcon;
    @BindView(R.id.fontStyleAction)
    ProgressView mAction;

    public ReadFontItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_read_font;
    }

    /**
     * Does nothing; rows are bound through the two-argument overload.
     */
    @Override
    public void onBindView(Font_DataModel model) {

    }

    public void onBindView(Font_DataModel model, OnDownFontListener down) {
        // model.name must not be null, since equals is called on it.
        if (model.name.equals(ResUtil.getString(getContext(), R.string.tip_font_style_0))) {
            mTitle.setText(model.name);
            mTitle.setVisibility(View.VISIBLE);
            mIcon.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.GONE);
            mIcon.setVisibility(View.VISIBLE);
            if (EmptyUtil.isNotEmpty(model.preview_url)) {
                ImageLoader.loadImage(model.preview_url,mIcon, R.drawable.bg_dark_gray_normal);
            } else {
                mIcon.setImageResource(R.drawable.bg_dark_gray_normal);
            }
        }
        mAction.setTag(model);
        ForegroundTracker.postDelayed(() -> mAction.initStatus(model.status),10);

        // Each bind replaces the click listener, so a recycled row reports its latest model.
        mAction.setOnClickListener(v -> {
            // down is the listener captured at bind time; when it is null, clicks are ignored.
            if (down != null) {
                down.onClick(model, mAction);
            }
        });
        mAction.addAction((view, type) -> {
            if (down != null){
                down.open(view,type);
            }
        });
    }

}
