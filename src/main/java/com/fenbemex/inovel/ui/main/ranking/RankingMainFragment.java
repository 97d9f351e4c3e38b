/*
 * Shows a two-tab pager of female and male ranking lists under an indicator strip, and closes
 * itself on the back button, on the title's left tip, or when a recharge command with
 * isTurnRecharge set arrives on the bus. initView fills the title and page lists, and initData
 * then wraps them in a StoreAdapter and picks the starting tab, so initView has to run first.
 * injectorCompontent supplies mBus, which initData subscribes to.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RankingMainFragment extends BaseFragment{
    /**
     * Static, so every instance shares it; initData opens tab 0 when it equals "female" and tab 1
     * for any other value.
     */
    private static String mGender = "female";

    @BindView(R.id.fragment_store_page)
    ViewPager mViewPager;
    @BindView(R.id.fragment_store_indicator)
    ViewPagerIndicator mViewPagerIndicator;
    /**
     * mTitles and mViews are parallel: the title at index i labels the page at index i, so both
     * lists must be filled in the same order (female at 0, male at 1).
     */
    List<String> mTitles = new ArrayList<>();
    List<Fragment> mViews = new ArrayList<>();
    StoreAdapter mStoreAdapter;
    @Inject
    RxBus mBus;


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mTitles.add(ResUtil.getString(getContext(), R.string.tab_female_ranking));
        mTitles.add(ResUtil.getString(getContext(), R.string.tab_male_ranking));
        mViews.add(new FeMaleRankingFragment());
        mViews.add(new MaleRankingFragment());
    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.back)
    public void onBack(View view){
        finishFragment();
    }

    @Override
    public void initData() {
        mStoreAdapter = new StoreAdapter(getChildFragmentManager(), mViews, mTitles);
        mViewPager.setAdapter(mStoreAdapter);
        mViewPagerIndicator.setTabItemTitles(mTitles);

        if (mGender.equals("female")){
            mViewPagerIndicator.setViewPager(mViewPager, 0);
        }else {
            mViewPagerIndicator.setViewPager(mViewPager, 1);
        }

        // bindToLifecycle ties the subscription to this fragment's lifecycle, and observeOn
        // delivers commands on the main thread so finishFragment runs on the UI thread; commands
        // whose isTurnRecharge is false are ignored.
        mBus.toObservable(RechargeCommand.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    if (command.isTurnRecharge){
                        finishFragment();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    protected void injectorCompontent() {
        // Must run before initData, since mBus is null until the fragment component fills it.
        getFragmentComponent().inject(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_store_layout;
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // mStoreAdapter is only assigned in initData, so this call expects initData to have run
        // before the fragment detaches.
        mStoreAdapter.clear();
    }
}
