/*
 * Loads pages of free books through the inherited data manager and passes them to FreeView. It
 * also closes the page when a recharge command asks for it. Both streams are composed with the
 * view's bindToLifecycle, so they end with the view's lifecycle.
 */
package com.fenbemex.inovel.ui.main.free;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.data.models.FreeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FreePresenter extends BasePresenter<FreeView> {
    @Inject
    public FreePresenter() {
        super();
    }

    public void getData(String type, int skip){
        // The page size is fixed at 20, which FreeActivity's has-more check relies on. The request
        // runs on the io scheduler and its callbacks run on the main thread.
        mDataManager.getFreeData(type,skip,20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((FreeModel freeModel) -> mView.setData(freeModel,skip == 0),
                        throwable -> mView.showError());
    }

    @Override
    public void attachView(@NonNull LifecycleView lifecycleView) {
        super.attachView(lifecycleView);
        // This subscribes on every attach, so attachView should be called once per view.
        mBus.toObservable(RechargeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cmd -> {
                    // Only commands with isTurnRecharge set close the page; other recharge
                    // commands are ignored.
                    if (cmd.isTurnRecharge){
                        mView.finishPage();
                    }
                },throwable -> {});
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
