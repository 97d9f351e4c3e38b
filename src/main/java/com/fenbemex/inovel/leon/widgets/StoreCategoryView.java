/*
 * A book store filter panel for gender, category and book status. Every tap updates the chosen
 * value and the tabs' selected flags, then calls refreshSelector, which writes the summary labels
 * and passes all three values to one optional CategoryCallBack. Status tabs already exist in the
 * layout and are found by the generated IDs f_view_store_status_type_<i>, one per entry of
 * BookStatus.returnStatuses. Category tabs come from initData(List), which puts the list into rows
 * of five, each row an inflated item layout. refreshView switches between the category area and
 * the f_view_store_layout area.
 */
package com.fenbemex.inovel.leon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.impl.PageCallBackProxyImpl;
import com.fenbemex.inovel.impl.RequestProxyImpl;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.module.store.model.BookStatus;
import com.fenbemex.inovel.module.store.model.Categories_DataModel;
import com.fenbemex.inovel.util.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class StoreCategoryView extends BaseView {
    private RequestProxyImpl requestProxy = null;
    private PageCallBackProxyImpl pageCallBackProxy = null;

    private RelativeLayout mStoreCategoryLayout;
    private LinearLayout mChoiceContainer;

    private TextView mGenderAll, mGenderMale, mGenderFemale;
    private TextView mGenderSelect, mCategorySelect, mStatusSelect;
    private TextView mChoiceMore;

    /**
     * An empty string means all genders, and "male" and "female" name the others. refreshSelector
     * treats any other non-empty value as female.
     */
    private String mGender;
    /**
     * This stays null until a category tab is tapped or refreshSelector fills it with an empty
     * model.
     */
    private Categories_DataModel mCategories;
    /**
     * This starts as the status whose type is "ongoing", or null if no status has that type.
     */
    private BookStatus mBookStatus;

    public CategoryCallBack mCategoryCallBack;

    /**
     * These lists hold every tab of their group, so a tap can clear the selection in the whole
     * group. For categories that means across all rows.
     */
    private List<View> mCategoriesView;
    private List<View> mStatusView;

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
        mGenderAll = findViewById(R.id.f_view_store_gender_all);
        mGenderMale = findViewById(R.id.f_view_store_gender_male);
        mGenderFemale = findViewById(R.id.f_view_store_gender_female);

        mStoreCategoryLayout = findViewById(R.id.f_view_store_category_layout);

        mGenderSelect = findViewById(R.id.f_view_store_gender_select);//性别
        mCategorySelect = findViewById(R.id.f_view_store_category_select);//分类
        mStatusSelect = findViewById(R.id.f_view_store_status_select);//状态

        mChoiceMore = findViewById(R.id.f_view_store_more);
        mChoiceContainer = findViewById(R.id.f_view_store_container_category);

        // The lists must exist before initContainerStatusView below, because it adds tabs to
        // mStatusView.
        mCategoriesView = new ArrayList<>();
        mStatusView = new ArrayList<>();

        initGender();
        initContainerStatusView();

        // The summary labels are written directly instead of through refreshSelector, so no
        // callback fires while the view is being set up.
        mGenderSelect.setText("男生");
        mCategorySelect.setText("全部");
        mStatusSelect.setText("连载中");
    }

    private void initGender() {
        mGenderAll.setSelected(false);
        mGenderMale.setSelected(true);
        mGenderFemale.setSelected(false);
        // Male is the starting choice, to match the selected flags just set.
        mGender = "male";

        mGenderAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGender = "";
                mGenderAll.setSelected(true);
                mGenderMale.setSelected(false);
                mGenderFemale.setSelected(false);
                // Each gender tap ends in refreshSelector, so the callback gets the new gender
                // along with the current category and status.
                refreshSelector();
            }
        });

        mGenderMale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGender = "male";
                mGenderAll.setSelected(false);
                mGenderMale.setSelected(true);
                mGenderFemale.setSelected(false);
                refreshSelector();
            }
        });

        mGenderFemale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGender = "female";
                mGenderAll.setSelected(false);
                mGenderMale.setSelected(false);
                mGenderFemale.setSelected(true);
                refreshSelector();
            }
        });
    }

    private void initContainerStatusView() {
        // The layout must contain an ID f_view_store_status_type_<i> for each index up to size -
        // 1. A missing one makes getIdentifier return 0, findViewById return null, and setTag
        // throw.
        List<BookStatus> statuses = BookStatus.returnStatuses(mContext);

        int size = statuses.size();

        L.e("initContainerStatusView  size = " + size);

        for (int i = 0; i < size; i++) {
            final BookStatus status = statuses.get(i);
            View mChoiceTab = findViewById(mContext.getResources().getIdentifier(
                    "f_view_store_status_type_" + i, "id", mContext.getPackageName()));

            mChoiceTab.setTag(status);
            // If more than one status has type "ongoing", the last one is the one selected and
            // stored. If none has it, mBookStatus stays null.
            if ("ongoing".equals(status.type)) {
                mChoiceTab.setSelected(true);
                mBookStatus = status;
            }
            mStatusView.add(mChoiceTab);

            mChoiceTab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps that CommonUtil.isFastDoubleClick reports are dropped, so neither the
                    // selection nor the callback changes.
                    if (!CommonUtil.isFastDoubleClick()) {
                        Object tag = v.getTag();
                        if (tag != null && tag instanceof BookStatus) {
                            mBookStatus = (BookStatus) tag;
                        }
                        // All tabs are cleared and then the tapped one is selected, which keeps
                        // one selected status tab.
                        for (View view : mStatusView) {
                            if (view.getTag().equals("")) {
                                view.setFocusable(false);
                                view.setClickable(false);
                            }
                            view.setSelected(false);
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
        mChoiceMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more button calls refreshView(true), which hides the category layout and
                // shows f_view_store_layout.
                refreshView(true);
            }
        });
    }

    @Override
    public void initData() {

        obtainStatusData();
    }

    /**
     * Looks up the same status tabs by index as initContainerStatusView, and also sets their text
     * when EmptyUtil.isNotEmpty accepts the name.
     */
    public void obtainStatusData() {

        List<BookStatus> statuses = BookStatus.returnStatuses(mContext);

        int size = statuses.size();

        for (int i = 0; i < size; i++) {
            final BookStatus status = statuses.get(i);

            final TextView status_Type = findViewById(mContext.getResources().getIdentifier(
                    "f_view_store_status_type_" + i, "id", mContext.getPackageName()));
            status_Type.setClickable(true);
            status_Type.setTag(status);
            // The same tab views added by initContainerStatusView are added again here, so the
            // list can hold each tab twice. The deselect loop only clears flags, so the repeats
            // change nothing.
            mStatusView.add(status_Type);
            if (EmptyUtil.isNotEmpty(status.name)) {
                status_Type.setText(status.name);
            }

            // This only marks the ongoing tab as selected. Unlike initContainerStatusView, it
            // leaves mBookStatus as it is.
            if ("ongoing".equals(status.type)) {
                status_Type.setSelected(true);
            }

            status_Type.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtil.isFastDoubleClick()) {
                        Object tag = v.getTag();
                        if (tag != null && tag instanceof BookStatus) {
                            mBookStatus = (BookStatus) tag;
                        }
                        for (View view : mStatusView) {
                            if (view.getTag().equals("")) {
                                view.setFocusable(false);
                                view.setClickable(false);
                            }
                            view.setSelected(false);
                        }
                        v.setSelected(true);
                        refreshSelector();
                    }
                }
            });
        }
    }

    public void refreshSelector() {

        // TextUtils here is the project's class, and an empty or null gender shows the all label.
        if (TextUtils.isEmpty(mGender)) {
            mGenderSelect.setText("全部");
        } else {
            if (mGender.equals("male")) {
                mGenderSelect.setText("男生");
            } else {
                mGenderSelect.setText("女生");
            }
        }
        // A null status or category is replaced with an empty model before the callback, so the
        // callback never gets null for them. For example, tapping female before any category tap
        // sends "female", an empty Categories_DataModel and the current status.
        if (mBookStatus != null) {
            mStatusSelect.setText(mBookStatus.name);
        } else {
            mBookStatus = new BookStatus();
            mStatusSelect.setText("全部");
        }

        if (mCategories != null) {
            // A category whose name is empty, such as a blank model, shows the all label.
            mCategorySelect.setText(TextUtils.isEmpty(mCategories.name) ? "全部" : mCategories.name);
        } else {
            mCategories = new Categories_DataModel();
            mCategorySelect.setText("全部");
        }

        if (mCategoryCallBack != null) {
            mCategoryCallBack.CallBack(mGender, mCategories, mBookStatus);
        }
    }

    public void refreshView(boolean isShow) {
        if (isShow) {
            mStoreCategoryLayout.setVisibility(View.GONE);
            findViewById(R.id.f_view_store_layout).setVisibility(View.VISIBLE);
        } else {
            // With false, the areas are swapped back only if the category layout is currently
            // GONE. Otherwise nothing changes.
            if (mStoreCategoryLayout.getVisibility() == View.GONE) {
                mStoreCategoryLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.f_view_store_layout).setVisibility(View.GONE);
            }
        }
    }

    public void initData(List<Categories_DataModel> datas) {
        Categories_DataModel model = new Categories_DataModel();
        model.ctype = "";
        model.name = "全部";
        // The "all" entry with an empty ctype is inserted into the caller's own list. Calling this
        // twice with the same list inserts it twice.
        datas.add(0, model);

        mChoiceContainer.removeAllViews();
        // Setting the whole panel visible is part of loading categories, and old rows are removed
        // first so rows do not pile up on reload.
        setVisibility(VISIBLE);

        List<List<Categories_DataModel>> collectionModel = new ArrayList<>();
        List<Categories_DataModel> models = new ArrayList<>();

        // group the categories into rows of five
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            Categories_DataModel data = datas.get(i);
            // Each index divisible by five starts a new row. For example, 12 categories plus "all"
            // make 13 items, which gives rows of 5, 5 and 3.
            if (i % 5 == 0) {
                models = new ArrayList<>();
                collectionModel.add(models);
            }
            models.add(data);
        }

        for (List<Categories_DataModel> categoriesDataModel : collectionModel) {
            C_CategoryItemView categoryView = new C_CategoryItemView();
            categoryView.initViewData(mContext, categoriesDataModel);
            mChoiceContainer.addView(categoryView.getView());
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_view_store_category_layout;
    }

    /**
     * One row of up to five category tabs, inflated from its own item layout. It shares
     * mCategoriesView, mCategories and refreshSelector with the enclosing view.
     */
    public class C_CategoryItemView {
        private View mItemView;

        public C_CategoryItemView() {
            initView();
            // This class has no initListener, so the call runs the enclosing view's initListener,
            // which sets the more button's listener again.
            initListener();
        }

        private void initView() {
            mItemView = inflate(mContext, R.layout.f_view_store_category_item_layout, null);
        }

        public void initViewData(Context mContext, List<Categories_DataModel> models) {

            int size = models.size();

            for (int i = 0; i < size; i++) {
                Categories_DataModel model = models.get(i);

                // The row layout must contain IDs f_view_store_container_item_category_0 to 4.
                // Tabs with no model in a short row keep the visibility the layout gives them.
                int id = mContext.getResources().getIdentifier(
                        "f_view_store_container_item_category_" + i, "id", mContext.getPackageName());

                final TextView mChoiceTab = mItemView.findViewById(id);
                mChoiceTab.setClickable(true);
                mChoiceTab.setTag(model);
                mCategoriesView.add(mChoiceTab);
                if (EmptyUtil.isNotEmpty(model.name)) {
                    mChoiceTab.setText(model.name);
                }
                // The "all" entry is marked selected, but mCategories is not set, so it stays null
                // until a tap or until refreshSelector fills it.
                if ("".equals(model.ctype)) {
                    mChoiceTab.setSelected(true);
                }

                mChoiceTab.setVisibility(VISIBLE);
                mChoiceTab.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        if (!CommonUtil.isFastDoubleClick()) {
                            Object tag = v.getTag();
                            if (tag != null && tag instanceof Categories_DataModel) {
                                mCategories = (Categories_DataModel) tag;
                            }
                            // The list spans every row built so far, so selecting a tab in one row
                            // clears the tabs in all the others.
                            for (View categoriesView : mCategoriesView) {
                                categoriesView.setSelected(false);
                            }
                            v.setSelected(true);
                            refreshSelector();
                        }
                    }
                });
            }
        }

        public View getView() {
            return this.mItemView;
        }
    }

    public void addCategoryCallBack(CategoryCallBack mCategoryCallBack) {
        // Only one callback is kept, and each call replaces the one before.
        this.mCategoryCallBack = mCategoryCallBack;
    }

    public interface CategoryCallBack {
        /**
         * The gender is "", "male" or "female". When this is called from refreshSelector, the
         * category and status are never null.
         */
        void CallBack(String gender, Categories_DataModel categories_DataModel, BookStatus mBookStatus);
    }
}
