/*
 * Renders one book-ticket entry: the usable count, the deadline label, the expiry time, a status
 * icon, an optional novel name and a formatted usage line. An entry gets the greyed invalid style
 * when its expired flag is "1" or its usable amount is "0"; otherwise the icon tells a ticket in
 * use from one still unused. All amounts arrive as strings and are compared or parsed as text.
 */
package com.fenbemex.inovel.adapter.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.models.BookTicketItemModel;
import com.fenbemex.inovel.utils.TextUtils;

public class BookTicketItemHolder extends BaseHolder<BookTicketItemModel> {

    @BindView(R.id.tvAvailableCount)
    TextView mAvailableCount;

    @BindView(R.id.tvDeadLine)
    TextView mDeadLine;

    @BindView(R.id.tvDeadLineTime)
    TextView mDeadLineTime;

    @BindView(R.id.tvUseCount)
    TextView mUseCount;

    @BindView(R.id.ivTipIcon)
    ImageView mTipIcon;

    @BindView(R.id.tvAvailableCountTipName)
    TextView mUseCountTipName;

    public BookTicketItemHolder(Context ctx) {
        super(ctx);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_book_ticket_item_layout;
    }

    @Override
    public void onBindView(BookTicketItemModel data) {

        // Both checks use exact string matches, so only "1" counts as expired and only "0" counts
        // as used up.
        if (isExpired(data.is_expired) || isUseOut(data.usable_amount)) {//可用数量为0或者过期时显示失效样式
            mAvailableCount.setText(data.usable_amount);
            mAvailableCount.setTextColor(getResources().getColor(R.color.color_999999));
            mDeadLine.setText(getResources().getText(R.string.book_ticket_end_tip_));
            mDeadLineTime.setTextColor(getResources().getColor(R.color.common_color_999999));
            mTipIcon.setImageResource(R.drawable.ic_book_ticket_invalid);
        } else {
            mAvailableCount.setText(data.usable_amount);
            mAvailableCount.setTextColor(getResources().getColor(R.color.accent));
            mDeadLine.setText(getResources().getString(R.string.book_ticket_dead_line_tip));
            mDeadLineTime.setTextColor(getResources().getColor(R.color.common_color_333333));

            // 有使用量显示使用中图标 没有使用量显示等待图标
            if (Integer.parseInt(data.consumed_amount) > 0) {
                mTipIcon.setImageResource(R.drawable.ic_book_ticket_using);
            } else {
                mTipIcon.setImageResource(R.drawable.ic_book_ticket_wait);
            }
        }
        // An ISO value shaped like yyyy-MM-ddTHH:mm:ss+hh:mm is shown as "yyyy-MM-dd HH:mm:ss".
        if (TextUtils.isNoEmpty(data.iso_expired_at)) {
            String time = data.iso_expired_at;
            // The value must contain a "T", because split[1] is read without a length check.
            String[] split = time.split("T");
            String ymd = split[0];
            // Only a "+" offset is cut away; the regex escape is needed because "+" is a
            // quantifier.
            String[] hms = split[1].split("\\+");
            String hour = hms[0];
            mDeadLineTime.setVisibility(View.VISIBLE);
            mDeadLineTime.setText(ymd + " " + hour);
        } else {
            mDeadLineTime.setText("");
            // Both the text and the visibility are reset, so a recycled cell doesn't keep the
            // previous ticket's time.
            mDeadLineTime.setVisibility(View.GONE);
        }
        //有小说ID时显示小说名称
        if (EmptyUtil.isNotEmpty(data.novel_id)) {
            // The app title takes priority over the plain novel title, and the label is blanked
            // when neither is present.
            if(TextUtils.isNoEmpty(data.novel_app_title)){
                mUseCountTipName.setText("(" + data.novel_app_title + ")");
            } else if(TextUtils.isNoEmpty(data.novel_title)) {
                mUseCountTipName.setText("(" + data.novel_title + ")");
            } else {
                mUseCountTipName.setText("");
            }
        } else {
            mUseCountTipName.setText("");
        }
        String useTip = getResources().getText(R.string.book_ticket_use_tip).toString();
        // The format string takes amount first and consumed_amount second.
        mUseCount.setText(String.format(useTip, data.amount, data.consumed_amount));
    }

    /**
     * Returns false for null or any value other than "1".
     */
    private boolean isExpired(String expiredStr) {
        boolean result = false;
        if ("1".equals(expiredStr)) {
            result = true;
        }
        return result;
    }

    //是否已用完
    public boolean isUseOut(String usableAmount) {
        if ("0".equals(usableAmount)) {
            return true;
        } else {
            return false;
        }
    }

}
