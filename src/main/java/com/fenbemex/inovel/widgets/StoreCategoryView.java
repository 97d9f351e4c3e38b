/*
 * Filter panel for a book store listing, with a row of book-status choices and a grid of category
 * choices. Tapping either kind stores the choice and reports the current category and status pair
 * to a registered CategoryCallBack. Status views come from the layout through generated ids, while
 * category rows are inflated four entries at a time in initData(List). Both choices live in
 * mCategories and mBookStatus, which stay null until something is tapped. A tap keeps the
 * selection exclusive by clearing every view in the matching list before marking the tapped one.
 */
package com.fenbemex.inovel.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.models.BookStatus;
import com.fenbemex.inovel.data.models.Categories_DataModel;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreCategoryView extends BaseView {

    private LinearLayout mChoiceContainer;      //选择容器ViewGroup
    /**
     * Holds every category TextView across all rows, so a tap can clear the others. It is only
     * appended to, never cleared.
     */
    private List<View> mCategoriesView;          //分类选择View
    /**
     * Status views, appended by both initContainerStatusView and obtainStatusData.
     */
    private List<View> mStatusView;              //书籍状态选择View
    private PEmptyView pEmptyView;

    //分类更新回调
    public CategoryCallBack mCategoryCallBack;

    /**
     * Current category; null until a tap, and reset to null by each call to initData(List).
     */
    private Categories_DataModel mCategories;
    /**
     * Current status; null until one is tapped, even though the empty-type status view is shown as
     * selected.
     */
    private BookStatus mBookStatus;

    public StoreCategoryView(Context context) {
        super(context);
    }

    public StoreCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StoreCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void findView() {
        mChoiceContainer = (LinearLayout) findViewById(R.id.f_view_store_container_category);
        pEmptyView = (PEmptyView) findViewById(R.id.base_empty_list);
        mCategoriesView = new ArrayList<>();
        mStatusView = new ArrayList<>();
        // The status views are wired as soon as the views are found, before any data arrives.
        initContainerStatusView();
    }

    private void initContainerStatusView() {
        List<BookStatus> statuses = BookStatus.returnStatuses(mContext);
        final int size = statuses.size();
        for (int i = 0; i < size; i++) {
            final BookStatus bookStatus = statuses.get(i);
            // The layout must contain a view with id f_view_store_status_type_N for each index N
            // of the status list. getIdentifier returns 0 for a missing name, and findViewById
            // then returns null.
            View statusView = findViewById(mContext.getResources()
                    .getIdentifier("f_view_store_status_type_" + i,
                            "id",
                            mContext.getPackageName()));
            statusView.setTag(bookStatus);
            //默认，全部状态
            if ("".equals(bookStatus.type)) {
                statusView.setSelected(true);
            }
            mStatusView.add(statusView);

            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that CommonUtil.isFastDoubleClick flags as rapid repeats are ignored.
                    if (!CommonUtil.isFastDoubleClick()) {
                        Object mTag = v.getTag();
                        if (mTag != null && (mTag instanceof BookStatus))
                            mBookStatus = (BookStatus) mTag;
                        for (View item : mStatusView) {
                            if (item.getTag().equals("")) {
                                item.setFocusable(false);
                                item.setClickable(false);
                            }
                            item.setSelected(false);
                        }
                        v.setSelected(true);
                        refreshSelector();
                    }
                }
            });
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // obtainStatusData looks up the same status views again, sets their labels and replaces
        // their click listeners. Each view is appended to mStatusView a second time, so the
        // clearing loop in the click handler visits it twice.
        obtainStatusData();
    }

    public void obtainStatusData() {
        List<BookStatus> statuses = BookStatus.returnStatuses(mContext);
        int size = statuses.size();
        for (int i = 0; i < size; i++) {
            final BookStatus bookStatus = statuses.get(i);
            final TextView mTVStatus = (TextView) findViewById(mContext.getResources()
                    .getIdentifier("f_view_store_status_type_" + i,
                            "id", mContext.getPackageName()));
            mTVStatus.setClickable(true);
            mTVStatus.setTag(bookStatus);
            mStatusView.add(mTVStatus);
            // The label is replaced only when EmptyUtil.isNotEmpty accepts the name; otherwise the layout's text
            // remains.
            if (EmptyUtil.isNotEmpty(bookStatus.name)) {
                mTVStatus.setText(bookStatus.name);
            }
            //默认，全部状态
            if ("".equals(bookStatus.type)) {
                mTVStatus.setSelected(true);
            }

            //状态选择事件
            mTVStatus.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.isFastDoubleClick()) {
                        Object mTag = v.getTag();
                        if (mTag != null && (mTag instanceof BookStatus))
                            mBookStatus = (BookStatus) mTag;
                        for (View mCategoriesItem : mStatusView) {
                            if (mCategoriesItem.getTag().equals("")) {
                                mCategoriesItem.setFocusable(false);
                                mCategoriesItem.setClickable(false);
                            }
                            mCategoriesItem.setSelected(false);
                        }
                        v.setSelected(true);
                        refreshSelector();
                    }
                }
            });
        }
    }

    /**
     * 刷新选择器
     */
    public void refreshSelector() {
        // position is always "". The other two arguments are the latest stored choices, and either
        // may be null.
        if (mCategoryCallBack != null) {
            mCategoryCallBack.CallBack("", mCategories, mBookStatus);
        }
    }

    /**
     * 更新显示数据
     */
    public void initData(List<Categories_DataModel> mCats) {
        // A synthetic 全部 entry with an empty ctype goes first. It is inserted into the caller's
        // own list, so passing the same list twice adds it twice.
        Categories_DataModel dataModel = new Categories_DataModel();
        dataModel.ctype = "";
        dataModel.name = "全部";
        mCats.add(0, dataModel);
        // Old rows are removed and the category choice is reset, but the old TextViews stay in
        // mCategoriesView.
        mChoiceContainer.removeAllViews();
        mCategories = null;
        setVisibility(View.VISIBLE);
        int size = mCats.size();
        List<List<Categories_DataModel>> mSumCats = new ArrayList<>();      // 所有的
        List<Categories_DataModel> mItemCats = new ArrayList<>();        //子项的
        for (int i = 0; i < size; i++) {
            Categories_DataModel itemCat = mCats.get(i);
            // Every fourth index starts a new row. For example, 9 categories plus 全部 make 10
            // entries, split into rows of 4, 4 and 2.
            if (i % 4 == 0) {
                mItemCats = new ArrayList<>();
                mSumCats.add(mItemCats);
            }
            mItemCats.add(itemCat);
        }
        for (List<Categories_DataModel> items : mSumCats) {
            C_CategoryItemView itemView = new C_CategoryItemView();
            itemView.initViewData(mContext, items);
            mChoiceContainer.addView(itemView.getView());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_view_store_category_layout;
    }

    public class C_CategoryItemView {

        /**
         * Inflated without a parent; addView on the container attaches it.
         */
        private View mItemView;

        public C_CategoryItemView() {
            initView();
            // Resolves to the enclosing StoreCategoryView's initListener, which is empty, because
            // this inner class defines none.
            initListener();
        }

        private void initView() {
            mItemView = View.inflate(mContext, R.layout.f_view_store_category_item_layout, null);
        }

        public void initViewData(Context mContext, List<Categories_DataModel> items) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                final Categories_DataModel itemCat = items.get(i);
                // Slot ids run from _0 upward within one row, so the item layout needs a slot for
                // each entry of the largest row (four). Slots beyond a row's size keep their
                // layout state.
                int identifier = mContext.getResources()
                        .getIdentifier("f_view_store_container_item_category_" + i,
                                "id", mContext.getPackageName());
                final TextView mTVCat = (TextView) mItemView.findViewById(identifier);
                mTVCat.setClickable(true);
                mTVCat.setTag(itemCat);
                mCategoriesView.add(mTVCat);
                if (EmptyUtil.isNotEmpty(itemCat.name)) {
                    mTVCat.setText(itemCat.name);
                }
                // 默认，全部分类
                if ("".equals(itemCat.ctype)) {
                    mTVCat.setSelected(true);
                }
                mTVCat.setVisibility(View.VISIBLE);
                mTVCat.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!CommonUtil.isFastDoubleClick()) {
                            Object mTag = v.getTag();
                            if (mTag != null && (mTag instanceof Categories_DataModel))
                                mCategories = (Categories_DataModel) mTag;
                            // Deselects across all rows, not just this one, so only one category
                            // shows as selected.
                            for (View mCategoriesItem : mCategoriesView) {
                                mCategoriesItem.setSelected(false);
                            }
                            v.setSelected(true);
                            refreshSelector();
                        }
                    }
                });
            }
        }

        public View getView() {
            return mItemView;
        }
    }

    /**
     * Replaces any earlier callback; only one is held.
     */
    public void addCategoryCallBack(CategoryCallBack mCategoryCallBack) {
        this.mCategoryCallBack = mCategoryCallBack;
    }

    public interface CategoryCallBack {
        void CallBack(String position, Categories_DataModel mNow, BookStatus mBookStatus);
    }

    /**
     * Returns the empty-state view found in findView; it is null before findView runs.
     */
    public PEmptyView getpEmptyView() {
        return pEmptyView;
    }
}
