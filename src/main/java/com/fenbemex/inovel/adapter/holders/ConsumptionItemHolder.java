/*
 * Fills one purchase history row with the cover, title, chapter span, time, amount paid and
 * original price. Each optional text view is written only when its source field is non-empty.
 * Otherwise the view keeps whatever text it already had. The payment line depends on
 * consume_method, which chooses between coins and coupons.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.Consumption_DataModel;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TimeUtil;

/**
 * Description : 消费记录Holder
 */
public class ConsumptionItemHolder extends BaseHolder<Consumption_DataModel> {

    @BindView(R.id.book_icon)
    ImageView mBookIcon;
    @BindView(R.id.book_title)
    TextView mTitle;
    @BindView(R.id.chapter)
    TextView mChapter;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.num)
    TextView mNumber;
    @BindView(R.id.original_price)
    TextView mOriginalPrice;

    public ConsumptionItemHolder(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_item_consumption;
    }

    @Override
    public void onBindView(Consumption_DataModel data) {
        // Loads the cover with rounded corners, passing 5 as the corner value.
        ImageLoader.loadRoundImage(data.novel_avatar, mBookIcon, 5);
        mTitle.setText(data.novel_title);
        // a single chapter, or else a range of chapters
        if (EmptyUtil.isNotEmpty(data.article_id)) {
            if (EmptyUtil.isNotEmpty(data.article_idx)) {
                mChapter.setText("第" + data.article_idx + "章");
            }
        } else {
            if (EmptyUtil.isNotEmpty(data.start_article_idx) && EmptyUtil.isNotEmpty(data.end_article_idx)) {
                mChapter.setText("第" + data.start_article_idx + "章" + " 至 " + "第" + data.end_article_idx + "章");
            }
        }
        if (EmptyUtil.isNotEmpty(data.created_at)) {
            // created_at must be a decimal number string. Otherwise Long.valueOf throws
            // NumberFormatException before TimeUtil formats it.
            mTime.setText(TimeUtil.getTimeStr4(Long.valueOf(data.created_at)));
        }
        // consume_method "0" shows paid_welth_used in coins and "1" shows welth_coupon_used in
        // coupons. Any other value leaves the amount text unchanged.
        if ("0".equals(data.consume_method)) {
            if (EmptyUtil.isNotEmpty(data.paid_welth_used)) {
                mNumber.setText("支付：" + data.paid_welth_used + "书币");
            }
        } else if ("1".equals(data.consume_method)) {
            if (EmptyUtil.isNotEmpty(data.welth_coupon_used)) {
                mNumber.setText("支付：" + data.welth_coupon_used + "书券");
            }
        }
        // The original price is always labelled in coins, whichever payment method was used.
        if (EmptyUtil.isNotEmpty(data.original_price)) {
            mOriginalPrice.setText("原价：" + data.original_price + "书币");
        }
    }
}
