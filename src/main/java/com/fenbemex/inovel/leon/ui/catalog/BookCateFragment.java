/*
 * Shows a book's chapter catalog as a row of tabs, each tab holding a CateListFragment for one
 * block of 50 chapters. start packs the BookInfoModel into the arguments and opens the fragment;
 * initData reads it back, parses article_count and, when positive, buildTabs works out the tab
 * count and titles from mCateCount and mRemainder. Each tab's bundle carries the book and its
 * zero-based page index, which the list fragment turns into its start offset. Pressing the title
 * bar's left button closes the fragment.
 */
package com.fenbemex.inovel.leon.ui.catalog;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.ap.widget.tab.FragmentPagerTabGroup;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.inter.ITitleBar;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;

import java.util.ArrayList;

public class BookCateFragment extends BaseFragment implements ITitleBar {
    public static final String EXTRA_INOVEL_ID = "inovel_id";
    public static final String EXTRA_CATALOG_KEY = "cate_count";

    public static final String EXTRA_BOOK_INFO = "book_info";
    public static final String CURRENT_POSITION_KEY = "current_position";
    public static final String PAGE_REMAINDER_KEY = "page_remainder";
    public static final String PAGE_SIZE_KEY = "page_size";


    /**
     * context must be a FragmentActivity, or the cast throws ClassCastException; the model travels
     * as a Serializable argument under EXTRA_BOOK_INFO.
     */
    public static void start(Context context, BookInfoModel model) {
        BookCateFragment cateFragment = new BookCateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_BOOK_INFO, model);
        cateFragment.setArguments(bundle);
        cateFragment.startFragmentAnima((FragmentActivity) context);
    }

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.comunity_tabgroup)
    FragmentPagerTabGroup mTabGroup;


    private BookInfoModel mBookInfoModel;
    private int mCateCount;

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_book_cate_layout;
    }


    @Override
    public void initData() {
        mBookInfoModel = (BookInfoModel) getArguments().getSerializable(EXTRA_BOOK_INFO);
        // An article_count that does not parse as an integer counts as zero. A count of zero or less builds no
        // tabs.
        try {
            mCateCount = Integer.valueOf(mBookInfoModel.article_count);
        } catch (NumberFormatException e) {
            mCateCount = 0;
        }
        if(mCateCount > 0){
            buildTabs();
        }

    }

    @Override
    public void initView(View parent, Bundle savedInstanceState) {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.common_color_FFFFFF));

        mTabGroup.setupInFragment(this, 0x01);
        mTabGroup.setPagerOffscreenPageLimit(1);
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(),R.string.tip_f_book_info_catalog));
        // Passing this as the listener routes the back icon's press to onTitleLeftTipPressed.
        mPTitleBarView.setBackDrawable(getContext(),R.drawable.ic_back_,this);

    }


    @Override
    public void initListener() {
    }

    /**
     * Number of chapters on the last, partial tab. buildTabs sets it and getCatePage reads it, so
     * buildTabs must compute it before any title is built.
     */
    int mRemainder;

    // One tab per 50 chapters; the last tab holds the remainder.
    private void buildTabs() {

        mRemainder = mCateCount % 50;
        // Example: 123 chapters give remainder 23 and 3 tabs; 100 chapters give remainder 0 and 2
        // tabs.
        int page = mRemainder == 0 ? mCateCount / 50 : mCateCount / 50 + 1;
        ArrayList<FragmentPagerTabGroup.Tab> tabList = new ArrayList<>();
        for (int i = 0; i < page; i++) {

            // Each tab's key is its page index as a string.
            FragmentPagerTabGroup.Tab tab = mTabGroup.newTab(String.valueOf(i));
            tab.setFragment(CateListFragment.class, buildBundle(i));

            tab.setTitle(getCatePage(i));
            tabList.add(tab);
        }


        mTabGroup.setTabs(tabList);
        mTabGroup.setCurrentTab(0);
    }

    private Bundle buildBundle(int page) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_BOOK_INFO, mBookInfoModel);
        // Stored as a boxed Integer; CateListFragment reads it back with getInt and multiplies it
        // by 50 to get its start offset.
        bundle.putSerializable(CURRENT_POSITION_KEY, page);

        return bundle;
    }

    private String getCatePage(int i) {
        int startPage = i * 50 + 1;
        // Only the last tab of a count not divisible by 50 is short. For 123 chapters, tab 2 runs
        // from 101 to 101 + 23 - 1 = 123, while tab 1 runs from 51 to 100.
        if(mRemainder !=0 && i == mCateCount / 50){
            String inoveltab = String.format(getString(R.string.tip_f_book_cate_tab), startPage, startPage + mRemainder - 1);
            return inoveltab;
        }else {
            String inoveltab = String.format(getString(R.string.tip_f_book_cate_tab), startPage, (i+1) * 50);
            return inoveltab;
        }

    }

    @Override
    public void onTitlePressed() {

    }

    @Override
    public void onTitleLeftTipPressed() {
        // The back icon in the title bar closes the catalog.
        finishFragment();
    }

    @Override
    public void onTitleRightTipPressed() {

    }
}
