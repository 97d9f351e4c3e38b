/*
 * Fetches a page of free books from DataManager and delivers it, or an error, to the attached view
 * on the main thread.
 */
package com.fenbemex.inovel.leon.ui.free;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.managers.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FreePresenter implements FreeContract.Presenter {
    @Inject
    DataManager mDataManager;
    FreeContract.View mView;

    @Inject
    public FreePresenter() {
    }

    @Override
    public void getData(String category, int offset, int size) {
        // mView must already be attached because it is used right here. The stream is bound to the
        // view's lifecycle, runs the request on the IO scheduler and switches to the main thread
        // before either callback touches the UI.
        mDataManager.getFreeData(category, offset, size)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(freeModel -> {
                    mView.setData(freeModel);
                }, throwable -> {
                    mView.showError();
                });
    }

    @Override
    public void attachView(@NonNull FreeContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
    }
}
