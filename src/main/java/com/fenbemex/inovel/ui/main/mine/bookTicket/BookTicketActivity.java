/*
 * Shows the user's book tickets as two swipeable pages, available first and disabled second, under
 * a tab indicator. initView fills a title list and a fragment list in matching order, and initData
 * wraps both in a StoreAdapter, attaches it to the pager and links the indicator to the pager.
 * initData reads both lists, so they must be filled before it runs. The back view closes the
 * screen, and onDestroy clears the adapter after the base teardown.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 书券管理
 */

public class BookTicketActivity extends BaseActivity {
    /**
     * Starts this screen from any context with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BookTicketActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.ticket_page)
    ViewPager mViewPager;
    @BindView(R.id.ticket_indicator)
    ViewPagerIndicator mViewPagerIndicator;

    List<String> mTitles;
    List<Fragment> mViews;
    StoreAdapter mStoreAdapter;

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_ticket_layout;
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Titles and fragments are matched by index: index 0 is available tickets and index 1 is
        // disabled tickets, so any new page must be added to both lists at the same position.
        mTitles = new ArrayList<>();
        mTitles.add(ResUtil.getString(this, R.string.book_ticket_available));
        mTitles.add(ResUtil.getString(this, R.string.book_ticket_disable));
        mViews = new ArrayList<>();
        mViews.add(new BookTicketAvailableFragment());
        mViews.add(new BookTicketDisableFragment());
    }

    @Override
    public void initData() {
        mStoreAdapter = new StoreAdapter(getSupportFragmentManager(), mViews, mTitles);
        mViewPager.setAdapter(mStoreAdapter);
        mViewPagerIndicator.setTabItemTitles(mTitles);
        // Links the indicator to the pager with page 0, the available tab, selected.
        mViewPagerIndicator.setViewPager(mViewPager,0);
    }

    @Override
    public void initListener() {
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the adapter built in initData once the base class has finished its own teardown.
        mStoreAdapter.clear();
        System.gc();
    }
}
