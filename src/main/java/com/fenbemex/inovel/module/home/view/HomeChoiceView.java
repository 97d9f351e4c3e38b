/*
 * Builds a gender-specific home section of books. initData, or onBindView which forwards to it,
 * stores the gender, sets the section title and its left icon from it, and fills the container
 * with one H_ChoiceItemView row per book. A null or empty list hides the whole section instead.
 * The stored gender is later read by the "more" tap, which records an event for male or female and
 * posts a MsgEvent with key "_turn_store_" and that gender on the default EventBus. Each row opens
 * BookInfoFragment for the book held in its tag.
 */
package com.fenbemex.inovel.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ap.base.element.PageParamBase;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.leon.utils.UmengEventUtil;
import com.fenbemex.inovel.util.CommonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeChoiceView extends BaseView {

    /**
     * The gender values that initData and the "more" tap compare against; any other value sets no
     * title and records no event.
     */
    public static class Params extends PageParamBase {
        public static final String male = "male";
        public static final String female = "female";
    }

    private TextView mTvTitle;
    private TextView mTvMore;
    private LinearLayout mContainer;

    /**
     * Written by initData and read by the "more" click, so the click reports the gender of the
     * last bind.
     */
    private String mGender;


    public HomeChoiceView(Context context) {
        super(context);
    }

    public HomeChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeChoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findView() {
        mTvTitle = (TextView) findViewById(R.id.f_view_home_choice_title);
        mTvMore = (TextView) findViewById(R.id.f_view_home_choice_more);
        mContainer = (LinearLayout) findViewById(R.id.f_view_home_choice_container);
    }

    @Override
    public void initListener() {
        mTvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Params.male.equals(mGender)) {
                    UmengEventUtil.getInstance().event_main_tab_home(mContext, UmengEventUtil.TabEventHomeParams.EVENT_ID_main_tab_home_event_more_male);
                } else if (Params.female.equals(mGender)) {
                    UmengEventUtil.getInstance().event_main_tab_home(mContext, UmengEventUtil.TabEventHomeParams.EVENT_ID_main_tab_home_event_more_female);
                }
                // Posted for every gender, including null or unknown ones, after the optional
                // event.
                EventBus.getDefault().post(new MsgEvent("_turn_store_", mGender));
            }
        });
    }

    @Override
    public void initData() {

    }

    public void initData(String gender, List<BookInfoModel> data_datas) {
        this.mGender = gender;
        // A gender other than male or female leaves the title text and icon as they were.
        if (Params.male.equals(gender)) {
            mTvTitle.setText(ResUtil.getString(mContext, R.string.tip_f_home_male_choice));
            mTvTitle.setCompoundDrawables(CommonUtil.getDrawableResource(mContext, R.drawable.ic_boys), null, null, null);
        } else if (Params.female.equals(gender)) {
            mTvTitle.setText(ResUtil.getString(mContext, R.string.tip_f_home_female_choice));
            mTvTitle.setCompoundDrawables(CommonUtil.getDrawableResource(mContext, R.drawable.ic_girls), null, null, null);
        }
        // Example: an empty list hides the section and leaves the old rows in the container, while
        // a list of 4 books clears it and adds 4 rows.
        if (data_datas == null || data_datas.size() == 0) {
            setVisibility(GONE);
        } else {
            // Cleared before adding so a rebind replaces the rows instead of appending to them.
            mContainer.removeAllViews();
            setVisibility(VISIBLE);
            for (BookInfoModel data : data_datas) {
                H_ChoiceItemView itemView = new H_ChoiceItemView();
                itemView.initViewData(mContext, data);
                mContainer.addView(itemView.getView());
            }
        }
    }

    @Override
    public void onBindView(String s, List<BookInfoModel> bookInfoModels) {
        // The String passed in is treated as the gender.
        initData(s,bookInfoModels);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_view_home_choiceness_layout;
    }

    /**
     * One row view: it is inflated and wired in the constructor, then initViewData binds a book.
     * As an inner class it uses the outer view's mContext for inflation.
     */
    public class H_ChoiceItemView {
        private View mItemView;
        private ImageView mIvBookIcon;
        private TextView mTvBookTitle;
        private TextView mTvBookAuthor;
        private TextView mTvBookIntroduction;

        public H_ChoiceItemView() {
            initView();
            initListener();
        }

        /**
         * 初始化 View
         */
        private void initView() {
            mItemView = View.inflate(mContext, R.layout.f_view_book_style_2_layout, null);
            mIvBookIcon = (ImageView) mItemView.findViewById(R.id.f_view_book_style_2_icon);
            mTvBookTitle = (TextView) mItemView.findViewById(R.id.f_view_book_style_2_title);
            mTvBookAuthor = (TextView) mItemView.findViewById(R.id.f_view_book_style_2_author);
            mTvBookIntroduction = (TextView) mItemView.findViewById(R.id.f_view_book_style_2_introduction);
        }

        /**
         * 初始化 数据监听
         */
        private void initListener() {
            mItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.isFastDoubleClick()) {
                        // The book comes from the row's tag set in initViewData, so the listener
                        // made once in the constructor opens whichever book was bound last; an
                        // untagged row does nothing.
                        if (v.getTag() != null && v.getTag() instanceof BookInfoModel) {
                            BookInfoModel data = (BookInfoModel) v.getTag();
                            new BookInfoFragment().start(getContext(), data);

                        }
                    }
                }
            });
        }

        /**
         * 绑定view数据
         *
         * @param data
         */
        public void initViewData(Context context, BookInfoModel data) {
            // This tag is what the click handler reads to know its book.
            mItemView.setTag(data);
            // Image, title and summary are each set only when present; otherwise the row keeps the
            // layout's defaults.
            if (EmptyUtil.isNotEmpty(data.avatar)) {
                com.fenbemex.inovel.utils.ImageLoader.loadImage(data.avatar, mIvBookIcon);
            }
            if (EmptyUtil.isNotEmpty(data.title)) {
                mTvBookTitle.setText(data.title);
            }
            // the author line is always hidden
            mTvBookAuthor.setText("");
            mTvBookAuthor.setVisibility(GONE);
            if (EmptyUtil.isNotEmpty(data.summary)) {
                mTvBookIntroduction.setText(data.summary);
            }
        }

        public View getView() {
            return mItemView;
        }
    }
}
