/*
 * Drives the community tab. When attached, it subscribes to tab-change and network-state events on
 * the bus, then either fetches the topic list or, when offline, shows the list last cached under
 * "post_send_topic". A fetched response is cached and shown, and a failed fetch falls back to that
 * same cache. A later connected event fetches again, and every subscription here ends with the
 * view's lifecycle through bindToLifecycle.
 */
package com.fenbemex.inovel.ui.main.community;

import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;
import com.fenbemex.inovel.common.command.TabChangeCommand;
import com.fenbemex.inovel.data.models.CommunityTopModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.utils.NetworkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the community tab. It loads the topic list, and when offline or on failure it
 * shows the list from the Response that PreferenceUtil.getInstance().a returns for "post_send_topic".
 */
public class CommunityPresenter extends BasePresenter<CommunityView> {

    @Inject
    public CommunityPresenter() {

    }

    @Override
    public void attachView(@NonNull LifecycleView v) {
        // The base attach runs first, since every step below goes through mView.
        super.attachView(v);
        // Subscribing before the first load means a reconnect event that arrives while offline
        // still leads to getData.
        registerBus();
        if (NetworkUtil.isNetworkConnected(getContext())) {
            getData();
        } else {
            // offline: show the cached topic list
            Response response = PreferenceUtil.getInstance().getObject("post_send_topic", (Class) null);
            // A missing cache or an empty list leaves the view as it is, so setData is never
            // called with nothing to show.
            if (response != null && response.data != null) {
                List<CommunityTopModel> list = (List<CommunityTopModel>) response.data;
                if (list != null && list.size() > 0) {
                    mView.setData(list);
                }
            }
        }
    }

    private void registerBus() {
        // Tab events reach the view on the main thread as plain positions. The error handler keeps
        // a failure on this stream from going unhandled.
        mBus.toObservable(TabChangeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> mView.onTabChanged(command.position), throwable -> {

                });

        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    // Only a connected event reloads. A disconnect keeps whatever list is already
                    // on screen.
                    if (command.isConnected) {
                        getData();
                    }
                });
    }

    public void getData() {
        mDataManager.getPostTopicList()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The cache write runs on its own thread so the main thread does not wait for
                    // it. setData does not wait either, so the write may finish after the list is
                    // shown.
                    new Thread(() -> PreferenceUtil.getInstance().putObject("post_send_topic", response)).start();
                    mView.setData((List<CommunityTopModel>) response.data);
                }, throwable -> {
                    Response response = PreferenceUtil.getInstance().getObject("post_send_topic", (Class) null);
                    if (response != null && response.data != null) {
                        List<CommunityTopModel> list = (List<CommunityTopModel>) response.data;
                        if (list != null && list.size() > 0) {
                            mView.setData(list);
                        }
                    }
                });
    }
}
