/*
 * Binds a chapter row: its title, a coin icon and a download-state label. The one-argument
 * onBindView is empty, so callers have to use the variant that also takes isLast. The download
 * state is applied last and hides the coin icon for any state other than "0".
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.utils.TextUtils;

public class ChapterItemHolder extends BaseHolder<Cate_DataModel> {

    @BindView(R.id.chapter_title)
    TextView mTitle;

    @BindView(R.id.chapter_welth)
    ImageView mWelth;

    @BindView(R.id.chapter_down_state)
    TextView mDownState;

    public ChapterItemHolder(Context ctx) {
        super(ctx);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_chapter;
    }

    @Override
    public void onBindView(Cate_DataModel data) {

    }

    /**
     * isLast picks the accent color for the title; other rows are reset to the normal color, so
     * recycled rows don't keep the highlight.
     */
    public void onBindView(Cate_DataModel data, boolean isLast) {
        mTitle.setText(data.title);

        if (isLast){
            mTitle.setTextColor(getResources().getColor(R.color.accent));
        }else {
            mTitle.setTextColor(getResources().getColor(R.color.common_color_333333));
        }

        // Without consumed data, the icon shows whenever welth isn't "0"; when consumed is
        // present, the rule in the next comment applies.
        if (TextUtils.isEmpty(data.consumed)){
            mWelth.setVisibility("0".equals(data.welth)?View.GONE:View.VISIBLE);
        }else {
            // consumed == 0 && welth != 0  显示尾币icon
            mWelth.setVisibility("0".equals(data.welth)
                    ||!"0".equals(data.consumed)?View.GONE:View.VISIBLE);
        }

        // An unrecognized downState leaves the label as the previous bind left it, while "0"
        // clears it.
        if ("0".equals(data.downState)) {
            mDownState.setText("");
        } else if ("1".equals(data.downState)) {
            mDownState.setText("正在下载");
            mWelth.setVisibility(View.GONE);
        } else if ("2".equals(data.downState)) {
            mDownState.setText("暂停");
            mWelth.setVisibility(View.GONE);
        } else if ("3".equals(data.downState)) {
            mDownState.setText("已下载");
            mWelth.setVisibility(View.GONE);
        } else if ("-1".equals(data.downState)) {
            mDownState.setText("下载失败");
            mWelth.setVisibility(View.GONE);
        }
    }
}
