/*
 * Binds one bookshelf entry to its cell, either as an "add more novels" placeholder or as a book
 * card with cover, title, reading-progress label and update tip. onBindView reads the isEditModel
 * and isFromPersonalPage flags, so setEditModel and setPersonalPage must be called before binding
 * for the cell to show them. The update tip compares the entry's chapter count with a count cached
 * by ArticleCountCacheUtils, and progress is derived from last_read_idx over article_count.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Favorite_DataModel;
import com.fenbemex.inovel.utils.ArticleCountCacheUtils;
import com.fenbemex.inovel.utils.ImageLoader;

import java.text.DecimalFormat;

public class BookShelfItemHolder extends BaseHolder<Favorite_DataModel> {

    @BindView(R.id.select_status_view)
    ImageView mSelectView;

    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    @BindView(R.id.book_title)
    TextView mBookTitle;

    @BindView(R.id.book_status)
    TextView mBookStatus;

    @BindView(R.id.add_button)
    ImageView mAddButton;

    @BindView(R.id.mask)
    View mMaskView;

    @BindView(R.id.favorite_item)
    RelativeLayout mFaveriteItemView;

    @BindView(R.id.tvUpdateTip)
    TextView tvUpdateTip;

    /**
     * When true, non-placeholder cells show the mask and the selection indicator.
     */
    boolean isEditModel;

    boolean isSelectAll;
    /**
     * When true, the progress label and update tip are hidden after everything else is bound.
     */
    boolean isFromPersonalPage;

    public BookShelfItemHolder(Context ctx) {
        super(ctx);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_bookshelf;
    }

    @Override
    public void onBindView(Favorite_DataModel data) {
        // 添加继续添加小说按钮
        if (data.isAddButton) {
            // A placeholder entry only toggles these two views and returns; none of the card's
            // other views are rebound.
            mAddButton.setVisibility(View.VISIBLE);
            mFaveriteItemView.setVisibility(View.GONE);

        } else {
            mMaskView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
            mSelectView.setVisibility(isEditModel ? View.VISIBLE : View.GONE);
            // Selection state is applied even when the indicator is hidden, so it is already
            // correct when edit mode turns on.
            mSelectView.setSelected(data.isSelect);
            mAddButton.setVisibility(View.GONE);
            mFaveriteItemView.setVisibility(View.VISIBLE);

            // 加载小说封面图
            if (EmptyUtil.isNotEmpty(data.avatar)) {
                ImageLoader.loadRoundImage(data.avatar, mBookIcon, 5);
            } else {
                // Falls back to a bundled drawable when there is no avatar URL, using the same
                // corner value of 5.
                ImageLoader.loadRoundImage(R.drawable.ic_lock_book_avatar, mBookIcon, 5);
            }
            mBookTitle.setText(data.title);
            // 章节数比缓存的多时显示更新提示
            if (data.isLocalBook) {
                tvUpdateTip.setVisibility(View.GONE);
            } else {
                // A cached count of 0 is taken as "nothing cached", so no tip is shown rather than
                // comparing against zero.
                int count = ArticleCountCacheUtils.getCacheArticleCount(data.novel_id);
                if (count != 0) {
                    // For example, cached 120 and article_count 125 shows the tip unless the entry
                    // has isHideUpdate set.
                    tvUpdateTip.setVisibility(data.article_count > count && !data.isHideUpdate ? View.VISIBLE : View.GONE);
                } else {
                    tvUpdateTip.setVisibility(View.GONE);
                }
            }

            String progress;
            // Guards the division below; an empty book formats as "0.00" and is then labelled as
            // unread or 0.01%.
            if (data.article_count == 0) {
                progress = "0.00";
            } else if (data.last_read_idx == data.article_count) {
                progress = "100";
            } else {
                // For example, 3 of 400 chapters gives 0.75, formatted as "0.75"; 1 of 50000 gives
                // 0.002, formatted as "0.00".
                Float pro = (Float.valueOf(data.last_read_idx) / Float.valueOf(data.article_count)) * 100;
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                progress = decimalFormat.format(pro);
            }
            // "0.00" can mean either nothing read or a ratio too small to show, so a non-zero
            // last_read_idx is floored to 0.01% and never reads as 0%.
            if ("0.00".equals(progress)) {
                if (data.last_read_idx == 0) {
                    mBookStatus.setText("未读");
                } else {
                    mBookStatus.setText("已读0.01%");
                }
            } else {
                mBookStatus.setText("已读" + progress + "%");
            }

            // Runs last so it overrides the visibility set for the update tip above.
            if (isFromPersonalPage) {
                mBookStatus.setVisibility(View.GONE);
                tvUpdateTip.setVisibility(View.GONE);
            }
        }
    }

    public void setEditModel(boolean isEdit) {
        isEditModel = isEdit;
    }

    public void setSelectAll(boolean isSelect) {
        isSelectAll = isSelect;
    }

    public void setPersonalPage(boolean isFromPersonalPage) {
        this.isFromPersonalPage = isFromPersonalPage;
    }
}
