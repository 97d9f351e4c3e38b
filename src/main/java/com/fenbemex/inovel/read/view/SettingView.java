/*
 * Builds the reader's settings panel: init(PageLoader) creates a SettingLeftView and a
 * SettingRightView that share one PageLoader, and shows them as two pages of a ViewPager. The
 * pager's indicator swaps its tab icons whenever a page is selected. setFontStyle and
 * updateLockChapterGroup forward to the right panel at index 1. Both do nothing until init has
 * filled mViews.
 */
package com.fenbemex.inovel.read.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.adapter.ViewPageAdapter;
import com.fenbemex.inovel.read.widget.reader.PageLoader;
import com.fenbemex.inovel.widgets.ProgressViewPager;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/***
 * 阅读页设置布局
 */

public class SettingView extends ReadBaseView {


    /**
     * Bound by ButterKnife from the layout returned by getLayoutResId, and holds the two settings
     * pages once init sets its adapter.
     */
    @BindView(R.id.read_set_view_pager)
    ProgressViewPager mViewPager;

    /**
     * Tab strip tied to mViewPager in init; its icon list is always rebuilt with one entry per
     * page, two in all.
     */
    @BindView(R.id.read_set_view_pager_indicator)
    ViewPagerIndicator mViewPagerIndicator;


    /**
     * Pages in adapter order: index 0 is the left panel and index 1 is the SettingRightView that
     * the forwarding methods cast to. The list is null until init runs.
     */
    List<View> mViews;
    ViewPageAdapter mAdapter;

    public SettingView(Context context) {
        super(context);
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorCompontent() {
        getViewComponent().inject(this);
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {

        mViewPagerIndicator.setOnPageChangeListener(new ViewPagerIndicator.PageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 shows the first tab selected and the second unselected; any other index
                // is handled as page 1, which holds because init adds exactly two pages.
                if (i == 0) {
                    List<Integer> icons = new ArrayList<>();
                    icons.add(R.drawable.ic_read_selcet_1_bg);
                    icons.add(R.drawable.ic_read_un_selcet_bg);
                    mViewPagerIndicator.setTabItemIcons(icons);
                } else {
                    List<Integer> icons = new ArrayList<>();
                    icons.add(R.drawable.ic_read_un_selcet_bg);
                    icons.add(R.drawable.ic_read_selcet_2_bg);
                    mViewPagerIndicator.setTabItemIcons(icons);
                }

                // The text highlight follows the icon swap, so the icons and the text mark the
                // same tab.
                mViewPagerIndicator.highLightTextView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {

    }

    /****
     * 设置阅读页字体样式
     */
    public void setFontStyle() {

        // Before init, mViews is null and the call does nothing; the size check makes sure index 1
        // exists before the cast.
        if (mViews != null && mViews.size() > 1) {
            SettingRightView view = (SettingRightView) mViews.get(1);
            view.iniFontStyle();
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_set_layout;
    }

    public void init(PageLoader pageLoader) {


        Reference reference = new WeakReference<>(getContext());
        SettingLeftView leftSettingView = new SettingLeftView((Context) reference.get());
        // Both panels get the same PageLoader, so changes made on either page act on one loader.
        leftSettingView.addPageLoader(pageLoader);

        SettingRightView rightSettingView = new SettingRightView((Context) reference.get());
        rightSettingView.addPageLoader(pageLoader);


        mViews = new ArrayList<>();
        mViews.add(leftSettingView);
        mViews.add(rightSettingView);

        // The starting icons mark page 0 as selected, which matches the start index passed to
        // setViewPager and the list that onPageSelected(0) builds.
        List<Integer> icons = new ArrayList<>();
        icons.add(R.drawable.ic_read_selcet_1_bg);
        icons.add(R.drawable.ic_read_un_selcet_bg);
        mViewPagerIndicator.setTabItemIcons(icons);

        mViewPagerIndicator.setViewPager(mViewPager, 0);
        // The adapter is built over mViews, so the page order follows the list order above.
        mAdapter = new ViewPageAdapter(mViews);
        mViewPager.setAdapter(mAdapter);
    }

    /***
     * 设置是否加锁
     */

    public void updateLockChapterGroup() {
        // Same guard as setFontStyle: there is no effect until init has added the right panel at
        // index 1.
        if (mViews != null && mViews.size() > 1) {
            SettingRightView rightSettingView = (SettingRightView) mViews.get(1);
            rightSettingView.updateLockChapterGroup();
        }

    }
}
