/*
 * Shows one book search result with cover, title, cleaned summary, author and a coupon button, and
 * passes a click on an unclaimed coupon to a listener supplied from outside. onBindView fills the
 * views that SearchBookInfoHolder_ViewBinding assigned to the fields. It installs a new click
 * handler on every call, so the handler always uses the model from the latest binding. The
 * listener sits in a field set by setCouponNovelsListener and is consulted only when the coupon is
 * unclaimed.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ImageLoader;

/**
 * 书籍搜索结果
 */

public class SearchBookInfoHolder extends BaseHolder<BookInfoModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;

    @BindView(R.id.book_title)
    TextView mBookTitle;
    @BindView(R.id.book_introduction)
    TextView mBookIntroduction;

    @BindView(R.id.author)
    TextView mAuthor;

    @BindView(R.id.tv_coupon)
    TextView mCoupon;

    @BindView(R.id.view_line)
    View viewLine;


    public SearchBookInfoHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_bookinfo_search;
    }

    @Override
    public void onBindView(BookInfoModel model) {
        setTag(model);
        ImageLoader.loadRoundImage(model.avatar, mBookIcon, 5);
        mBookTitle.setText(model.title);
        // A null summary skips this update, so the introduction keeps whatever text it showed
        // before.
        if (model.summary != null) {
            // Strips backspace, carriage return, newline and tab characters: "第一章\r\n\t开始" becomes
            // "第一章开始". Ordinary spaces stay, and trim then cuts only leading and trailing ones.
            String book_content = model.summary.replaceAll("[\b\r\n\t]*", "");
            mBookIntroduction.setText(book_content.trim());
        }

        mAuthor.setText(model.author);
        // Calling equals on the literal sends a null reward_status to the unclaimed branch. Only
        // the exact string "1" counts as claimed.
        if ("1".equals(model.reward_status)) {
            mCoupon.setSelected(true);
            mCoupon.setText("已领取");
        } else {
            mCoupon.setSelected(false);
            // With coupon equal to 3 the button reads "领取3专用券".
            mCoupon.setText("领取" + model.coupon + "专用券");
        }
        // Setting the listener again replaces the handler from any earlier binding of this reused
        // row.
        mCoupon.setOnClickListener((View v) -> {
            // When isFastDoubleClick returns true, the click does nothing at all.
            if (!CommonUtil.isFastDoubleClick()) {
                //已领取
                if ("1".equals(model.reward_status)) {
                    ToastUtils.showToast("已领取过该书券");
                } else {
                    //未领取
                    couponNovelsListener.onCouponListener(model);
                }
            }

        });
    }

    private SearchBookInfoHolder.CouponNovelsListener couponNovelsListener;

    public void setCouponNovelsListener(CouponNovelsListener couponNovelsListener) {
        this.couponNovelsListener = couponNovelsListener;
    }

    /**
     * Receives the model whose unclaimed coupon was clicked and lets the owner decide how to claim
     * it.
     */
    public interface CouponNovelsListener {
        void onCouponListener(BookInfoModel bookInfoModel);
    }
}
