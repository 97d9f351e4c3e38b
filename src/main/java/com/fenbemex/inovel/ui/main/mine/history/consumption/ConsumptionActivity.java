/*
 * Hosts a two-tab pager with a consumption history list and a reward history list, each shown by
 * its own fragment under a tab indicator. initView builds the title list and the fragment list
 * side by side, so index 0 of mTitles labels index 0 of mViews. initData then hands both lists to
 * the adapter and the indicator, so it needs initView to have run first. The back button finishes
 * the screen, and onDestroy clears the adapter.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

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

public class ConsumptionActivity extends BaseActivity {

    @BindView(R.id.consumption_page)
    ViewPager mViewPager;
    @BindView(R.id.consumption_indicator)
    ViewPagerIndicator mViewPagerIndicator;

    /**
     * Created in initData from mViews and mTitles, and cleared again in onDestroy.
     */
    StoreAdapter mStoreAdapter;
    List<String> mTitles;
    List<Fragment> mViews;

    /**
     * Starts the screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, ConsumptionActivity.class));
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_consumption_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitles = new ArrayList<>();
        // Order matters here, because each title must sit at the same index as the fragment it
        // labels below.
        mTitles.add(ResUtil.getString(this, R.string.counsumpion_history));
        mTitles.add(ResUtil.getString(this, R.string.reward_history));
        mViews = new ArrayList<>();
        mViews.add(new ConsumptionHistoryFragment());
        mViews.add(new RewardConsumptionHistoryFragment());
    }

    @Override
    public void initData() {
        // Uses the activity's own fragment manager, so both tab fragments belong to this activity.
        mStoreAdapter = new StoreAdapter(getSupportFragmentManager(), mViews, mTitles);
        mViewPager.setAdapter(mStoreAdapter);
        mViewPagerIndicator.setTabItemTitles(mTitles);
        // Selects tab 0, the consumption history, as the starting page.
        mViewPagerIndicator.setViewPager(mViewPager, 0);
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.back)
    public void onBack(View v){
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mStoreAdapter.clear();
        System.gc();
    }

}
