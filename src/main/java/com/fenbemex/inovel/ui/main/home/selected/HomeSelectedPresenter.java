/*
 * Fetches the home list, later pages and the banner list through mDataManager, and delivers each
 * result to a HomeSelectedView on the main thread. Every request runs on the io scheduler and is
 * bound to the view through bindToLifecycle. Successful list and banner replies are also saved to
 * PreferenceUtil under gender-based keys, which the fragment reads back as cache in its next
 * initData. setGender must come before attachView and the fetch methods, because they all read
 * mGender.
 */
package com.fenbemex.inovel.ui.main.home.selected;

import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.HomeTabCommand;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class HomeSelectedPresenter extends BasePresenter<HomeSelectedView> {

    String mGender;

    @Inject
    public HomeSelectedPresenter() {
    }

    public void setGender(String gender) {
        mGender = gender;
    }


    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        // When the bus reports a connected network, both banners and list are fetched again.
        // Because getHomeData also fetches banners, a reconnect starts two banner requests.
        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    if (state.isConnected) {
                        getBannerData(mGender);
                        getHomeData();
                    }
                });
        // A HomeTabCommand on the bus scrolls the list back to the top.
        mBus.toObservable(HomeTabCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> mView.scrollToPosition());
    }

    @Override
    public void detachView() {
    }

    public void getHomeData() {
        mDataManager.getHome(mGender)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The view is updated before the cache is written. The whole Response is
                    // stored, matching the Response.class that the fragment reads back.
                    mView.setData(response.data, false);
                    PreferenceUtil.getInstance().putObject("home_list_select" + mGender, response);
                }, throwable -> {
                    // The view handles the failure first, then the base class parses the error.
                    mView.showError();
                    parsingError(throwable);
                });
        // Starts as soon as the list request is subscribed, not after it finishes, so the two
        // replies can arrive in either order.
        getBannerData(mGender);
    }

    public void getHomeLoadData(int start, String gender) {
        mDataManager.getHomeLoadMore(start, gender)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                        mView.setLoadMoreData(response.data, false), throwable -> {
                    mView.showError();
                    parsingError(throwable);
                });
    }

    public void getBannerData(String gender) {
        mDataManager.getBannerData(gender, 0, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bannerBaseModel -> {
                    mView.bindHeadView(bannerBaseModel.data);
                    // The key uses mGender, not the gender parameter, so every call stores under
                    // this presenter's own key.
                    PreferenceUtil.getInstance().putObject("home_banner_select_new" + mGender, bannerBaseModel);
                }, throwable -> {
                    // banner load failures are ignored
                });
    }
}
