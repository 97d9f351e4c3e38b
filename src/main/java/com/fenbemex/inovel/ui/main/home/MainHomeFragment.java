/*
 * Home screen fragment that shows a three-tab pager and handles three buttons: search, sign-in and
 * random book. initView builds the tab titles and one HomeSelectedFragment per tab, and initData
 * reads both lists to build the StoreAdapter and link the TabLayout to the pager, so initData must
 * run after initView. injectorCompontent fills the two presenters and attaches this fragment as
 * MainHomePresenter's view. A random book requested in onClick comes back asynchronously through
 * showRandomDialog.
 */
package com.fenbemex.inovel.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.home.selected.HomeSelectedFragment;
import com.fenbemex.inovel.ui.main.search.SearchActivity;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.TabLayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainHomeFragment extends BaseFragment implements MainHomeView{


    @BindView(R.id.fragment_main_page)
    ViewPager mViewPager;
    @BindView(R.id.fragment_main_indicator)
    TabLayout mViewPagerIndicator;


    @Inject
    HomePresenter mPresenter;
    @Inject
    MainHomePresenter mMainHomePresenter;

    /**
     * Created in initData and cleared in onDetach, so initData must have run before the fragment
     * detaches.
     */
    StoreAdapter mStoreAdapter;

    /**
     * Parallel to mViews: the title at index i labels the fragment at index i, so both lists must
     * have the same length (three here).
     */
    List<String> mTitles;
    List<Fragment> mViews;


    @Override
    public void initView(View view, Bundle savedInstanceState) {

        whiteStatusBar();

        mTitles = new ArrayList<>();
        // Tab labels, in the same order as the fragments added below.
        mTitles.add("精选");
        mTitles.add("男生");
        mTitles.add("女生");

        mViews = new ArrayList<>();
        // Each tab reuses one fragment class with a different argument: an empty string for the
        // first tab, then "male" and "female".
        mViews.add(new HomeSelectedFragment(""));
        mViews.add(new HomeSelectedFragment("male"));
        mViews.add(new HomeSelectedFragment("female"));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        mViewPagerIndicator.setTabMode(1);
        mStoreAdapter = new StoreAdapter(getChildFragmentManager(),mViews,mTitles);
        mViewPager.setAdapter(mStoreAdapter);
        // With three pages, a limit of 3 keeps every page alive. From page 0, the other two pages
        // are at distances 1 and 2, both within the limit, so switching tabs never recreates them.
        mViewPager.setOffscreenPageLimit(3);
        //设置指示器
        mViewPagerIndicator.setupWithViewPager(mViewPager);

    }

    /**
     * ButterKnife wires all three ids to this method, and the switch tells them apart by view id.
     */
    @OnClick({R.id.sign_in_button,R.id.RandomBook,R.id.search_bar})
    public void onClick(View v){

        switch (v.getId()){
            case R.id.search_bar:
                SearchActivity.start(getActivity());
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_search);
                break;
            case R.id.sign_in_button:
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_sign);
                // A logged-in user gets the check-in page in H5Activity. Anyone else is sent to
                // LoginActivity instead.
                if(mPresenter.isLogin())
                    H5Activity.start(getContext(),1,getString(R.string.sign_in_title),AppBuildConfig.checkinUrl(),true);
                else
                    startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.RandomBook:
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_random);
                // Returns at once; the result arrives later through showRandomDialog, or through
                // showError on failure.
                mMainHomePresenter.getRandomBook();
                break;
        }
    }



    @Override
    protected void injectorCompontent() {
        // Injection must come first, because mMainHomePresenter is null until inject fills it.
        getFragmentComponent().inject(this);
        mMainHomePresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_main_home_layout;
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Runs after super.onDetach to release the adapter's fragments once the fragment has left
        // its host.
        mStoreAdapter.clear();
    }

    @Override
    public void showRandomDialog(BookInfoModel model) {
        DialogUtil.showRandomBookDialog(getContext(),model);
    }


    @Override
    public void showError() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar each time the fragment is shown again, since hiding and showing
        // does not rerun initView.
        if(!hidden){
            statusBar();
        }
    }



}
