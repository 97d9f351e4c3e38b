/*
 * Hosts the ranking screen: a ViewPager with two pages, female ranking first and male ranking
 * second, under a title indicator. initView builds the title and fragment lists in matching order.
 * initData attaches the adapter and indicator only after a 100 ms delay, so mStoreAdapter stays
 * null until that task runs. initListener closes the screen when a RechargeCommand with
 * isTurnRecharge arrives on the injected bus, and turns swipe-back on or off by page.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.g.ResUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @Title: RankingActivity
 * @Description: 排行榜界面
 */
public class RankingActivity extends BaseActivity {

    @BindView(R.id.ranking_page)
    ViewPager mViewPager;
    @BindView(R.id.ranking_indicator)
    ViewPagerIndicator mViewPagerIndicator;

    @Inject
    RxBus mBus;

    List<Fragment> mViews;
    List<String> mTitles;
    StoreAdapter mStoreAdapter;

    /**
     * Starts the screen with no extras, since nothing in this class reads intent data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_ranking_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Titles and fragments are added in the same order, so index 0 is female and index 1 is
        // male in both lists.
        mTitles = new ArrayList<>();
        mTitles.add(ResUtil.getString(this, R.string.tab_female_ranking));
        mTitles.add(ResUtil.getString(this, R.string.tab_male_ranking));

        //绑定
        mViews = new ArrayList<>();
        mViews.add(new FeMaleRankingFragment());
        mViews.add(new MaleRankingFragment());
    }

    @Override
    public void initData() {

        // The pager and indicator are set up together in the delayed task, and the indicator is
        // pointed at page 0 only after the adapter exists.
        ForegroundTracker.postDelayed(() -> {
            mStoreAdapter = new StoreAdapter(getSupportFragmentManager(), mViews, mTitles);
            mViewPager.setAdapter(mStoreAdapter);
            mViewPagerIndicator.setTabItemTitles(mTitles);
            mViewPagerIndicator.setViewPager(mViewPager, 0);
        }, 100L);
    }

    @Override
    public void initListener() {

        // bindToLifecycle ends the subscription along with the activity. The empty error handler
        // absorbs bus errors so they do not reach RxJava's default error path.
        mBus.toObservable(RechargeCommand.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeCommand -> {
                    if (rechargeCommand.isTurnRecharge)
                        finish();
                }, throwable -> {
                });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swipe-back is on only for page 0 and off for every other page.
                if (i == 0) {
                    //设置可侧滑返回
                    RankingActivity.this.setSwipeBackEnable(true);
                } else {
                    //设置不可侧滑返回
                    RankingActivity.this.setSwipeBackEnable(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 适配器在延迟任务中创建，提前退出时可能尚未创建
        if (mStoreAdapter != null) {
            mStoreAdapter.clear();
        }
        System.gc();
    }
}
