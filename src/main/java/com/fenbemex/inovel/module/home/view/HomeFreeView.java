/*
 * Shows the home section of books free for a limited time, laid out three per row, with a
 * countdown to the end of the free period. initData splits the list into rows of three
 * H_FreeItemView views. When the first book has both free time fields, it computes the remaining
 * seconds from that book's free_time_end and starts runAction. runAction counts down one step per
 * pass through two delayed posts. mCountdownId acts as a generation number: each start and each
 * detach raises it, so passes scheduled under an older value stop, and onAttachedToWindow
 * recomputes the time and starts a fresh chain.
 */
package com.fenbemex.inovel.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.read.util.FormatUtils;
import com.fenbemex.inovel.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFreeView extends BaseView {

    private TextView mTvTime;
    private LinearLayout mContainer;

    /**
     * The first book of the last non-empty bound list; its free time fields drive the countdown
     * for the whole section.
     */
    private BookInfoModel mBookInfoModel;
    /**
     * Null until initData first finds both free time fields, which is how onAttachedToWindow tells
     * whether a countdown was ever set up.
     */
    private Long mRemainingTime;//剩余的免费时间  单位：秒
    /**
     * Generation number of the running countdown: runAction captures it, and a raised value makes
     * pending passes return without acting.
     */
    private int mCountdownId;

    public HomeFreeView(Context context) {
        super(context);
    }

    public HomeFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findView() {
        mTvTime = (TextView) findViewById(R.id.f_view_home_free_time);
        mContainer = (LinearLayout) findViewById(R.id.f_view_home_free_container);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    public void initData(List<BookInfoModel> data_datas) {
        if (data_datas == null || data_datas.size() == 0) {
            setVisibility(GONE);
        } else {
            // Only the first book's free period is used for the shared countdown.
            this.mBookInfoModel = data_datas.get(0);
            mContainer.removeAllViews();
            setVisibility(VISIBLE);
            int size=data_datas.size();
            List<List<BookInfoModel>> bookLists=new ArrayList<List<BookInfoModel>>();
            List<BookInfoModel> bList=new ArrayList<BookInfoModel>();
            for(int i=0;i<size;i++){
                BookInfoModel data=data_datas.get(i);
                // A new row starts at every index divisible by 3. Example: 7 books give rows of 3,
                // 3 and 1 (indices 0 to 2, 3 to 5, and 6).
                if(i%3==0){
                    bList=new ArrayList<BookInfoModel>();
                    bookLists.add(bList);
                }
                bList.add(data);
            }
            for (List<BookInfoModel> list : bookLists) {
                H_FreeItemView itemView=new H_FreeItemView();
                itemView.initViewData(mContext,list);
                mContainer.addView(itemView.getView());
            }
        }

        // free_time_start must be accepted by EmptyUtil.isNotEmpty, but its value is not used.
        if (mBookInfoModel != null && EmptyUtil.isNotEmpty(mBookInfoModel.free_time_start) && EmptyUtil.isNotEmpty(mBookInfoModel.free_time_end)) {
            // Raised before any new chain starts, so a chain from an earlier bind stops at its
            // next check.
            mCountdownId++;
            // free_time_end is read as epoch seconds, and the current time is turned from
            // milliseconds into seconds. Example: an end 90 seconds ahead gives 90.
            mRemainingTime = Long.parseLong(mBookInfoModel.free_time_end) - System.currentTimeMillis() / 1000;
            if(mRemainingTime <= 0){
                // A period already over shows no time and starts no chain, though mRemainingTime
                // keeps the non-positive value.
                mTvTime.setText("");
            }else{
                runAction();
            }
        }
    }

    /**
     * Each pass lowers the remaining time by one and then hands runAction back to ForegroundTracker.postDelayed, so the
     * countdown keeps rescheduling itself.
     */
    private void runAction(){
        // Captured so each delayed pass can tell whether a newer start or a detach has superseded
        // it.
        final int id = mCountdownId;
        ForegroundTracker.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (id != mCountdownId) {
                    return;
                }
                // Each one-unit decrement sits between two delays of 500, so a full pass spans
                // 1000 of the posting delay unit.
                mRemainingTime = mRemainingTime - 1;
                String strTime = FormatUtils.getStrOfSeconds(mRemainingTime);
                // An empty formatted string clears the text; otherwise "还剩" is put in front of it.
                mTvTime.setText(strTime.equals("") ? "" : "还剩" + strTime);
                ForegroundTracker.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because a detach or rebind can happen during the second
                        // delay.
                        if (id == mCountdownId) {
                            runAction();
                        }
                    }
                },500);
            }
        },500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Time went on while detached, so the count starts again from the end time.
        if (mRemainingTime != null && EmptyUtil.isNotEmpty(mBookInfoModel.free_time_end)) {
            mRemainingTime = Long.parseLong(mBookInfoModel.free_time_end) - System.currentTimeMillis() / 1000;
        }
        // The id is raised before starting, so no chain left from before the detach can run beside
        // the new one.
        if (mRemainingTime != null && mRemainingTime > 0) {
            mCountdownId++;
            runAction();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Raising the id on detach makes every pending pass return, so the countdown stops while
        // the view is off screen.
        mCountdownId++;
        super.onDetachedFromWindow();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_view_home_free_layout;
    }

    @Override
    public void onBindView(String s, List<BookInfoModel> bookInfoModels) {
        initData(bookInfoModels);
    }

    /**
     * One row of up to three book slots inflated from the style 3 layout; initViewData fills one
     * slot per book.
     */
    public class H_FreeItemView {

        private View mItemView;

        public H_FreeItemView() {
            initView();
            initListener();
        }

        private void initView() {
            mItemView = View.inflate(mContext, R.layout.f_view_book_style_3_layout, null);
        }

        /**
         * 绑定view数据
         *
         * @param items
         */
        public void initViewData(Context context, List<BookInfoModel> items) {
            int size=items.size();
            for(int k=0;k<size;k++){
                BookInfoModel data=items.get(k);
                // Slot ids are looked up by name with the index appended, so book k uses
                // f_view_book_style_3_layout_k and the matching icon and title ids; k 2 gives the
                // _2 ids. Slots past the group's size are left untouched and keep the layout's
                // visibility.
                int layout_id_r = mContext.getResources().getIdentifier("f_view_book_style_3_layout_" + k, "id", mContext.getPackageName());
                int tp_icon_r = mContext.getResources().getIdentifier("f_view_book_style_3_icon_" + k, "id", mContext.getPackageName());
                int tv_title_r = mContext.getResources().getIdentifier("f_view_book_style_3_title_" + k, "id", mContext.getPackageName());
                View rl_layout_v = (View) mItemView.findViewById(layout_id_r);
                rl_layout_v.setVisibility(VISIBLE);
                // The tag carries the book for the click handler below.
                rl_layout_v.setTag(data);
                rl_layout_v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CommonUtil.isFastDoubleClick()) {
                            if (v.getTag() != null && v.getTag() instanceof BookInfoModel) {
                                BookInfoModel data = (BookInfoModel) v.getTag();
                                new BookInfoFragment().start(getContext(), data);
                            }
                        }
                    }
                });
                if (EmptyUtil.isNotEmpty(data.avatar)) {
                    com.fenbemex.inovel.utils.ImageLoader.loadImage(data.avatar, (ImageView) mItemView.findViewById(tp_icon_r));

                }
                if (EmptyUtil.isNotEmpty(data.title)) {
                    ((TextView) mItemView.findViewById(tv_title_r)).setText(data.title);
                }
            }
        }

        public View getView() {
            return mItemView;
        }
    }
}
