/*
 * Shows the home recommendation section as rows of up to three books. initData, or onBindView
 * which forwards to it, hides the section for a null or empty list. Otherwise it clears the
 * container, splits the list into groups of three and adds one H_RecommendItemView per group. Each
 * filled slot in a row shows a book's cover and title and opens BookInfoFragment for that book
 * when tapped.
 */
package com.fenbemex.inovel.module.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.book.BookInfoFragment;
import com.fenbemex.inovel.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendView extends BaseView {

    private LinearLayout mContainer;

    public HomeRecommendView(Context context) {
        super(context);
    }

    public HomeRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findView() {
        mContainer = (LinearLayout) findViewById(R.id.f_view_home_recommend_container);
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
            // Cleared first so a rebind replaces rows rather than adding to them.
            mContainer.removeAllViews();
            setVisibility(VISIBLE);
            int size=data_datas.size();
            List<List<BookInfoModel>> bookLists=new ArrayList<List<BookInfoModel>>();
            List<BookInfoModel> bList=new ArrayList<BookInfoModel>();
            for(int i=0;i<size;i++){
                BookInfoModel data=data_datas.get(i);
                // Indices 0, 3, 6 and so on start a new group. Example: 5 books give groups of 3
                // and 2, so the second row fills only slots 0 and 1.
                if(i%3==0){
                    bList=new ArrayList<BookInfoModel>();
                    bookLists.add(bList);
                }
                bList.add(data);
            }
            for (List<BookInfoModel> list : bookLists) {
                H_RecommendItemView itemView=new H_RecommendItemView();
                itemView.initViewData(mContext,list);
                mContainer.addView(itemView.getView());
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_view_home_recommend_layout;
    }

    @Override
    public void onBindView(String s, List<BookInfoModel> bookInfoModels) {
        // The String argument is not used here; only the list is bound.
        initData(bookInfoModels);
    }

    /**
     * One row inflated from the same style 3 layout the free section uses; initViewData binds slot
     * k to the k-th book of its group.
     */
    public class H_RecommendItemView {

        private View mItemView;

        public H_RecommendItemView() {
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
                // Slot ids come from a name lookup with the index appended, and groups of at most
                // three keep k at 0, 1 or 2.
                int layout_id_r = mContext.getResources().getIdentifier("f_view_book_style_3_layout_" + k, "id", mContext.getPackageName());
                int tp_icon_r = mContext.getResources().getIdentifier("f_view_book_style_3_icon_" + k, "id", mContext.getPackageName());
                int tv_title_r = mContext.getResources().getIdentifier("f_view_book_style_3_title_" + k, "id", mContext.getPackageName());
                View rl_layout_v = (View) mItemView.findViewById(layout_id_r);
                // Only filled slots are made visible; unused slots keep the layout's visibility.
                rl_layout_v.setVisibility(VISIBLE);
                rl_layout_v.setTag(data);
                rl_layout_v.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CommonUtil.isFastDoubleClick()) {
                            // The book is read from the tag set just above, and the double click
                            // guard drops rapid repeat taps.
                            if (v.getTag() != null && v.getTag() instanceof BookInfoModel) {
                                BookInfoModel data = (BookInfoModel) v.getTag();
                                new BookInfoFragment().start(getContext(), data);
                            }
                        }
                    }
                });
                // Cover and title are set only when present, so an empty field leaves the layout's
                // default.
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
