/*
 * Loads pages of free books from DataManager and hands each result to the attached view. The
 * request runs on the IO scheduler and reports on the Android main thread, passing through the
 * view's lifecycle transformer first. A result for offset 0 is marked as a first page, and any
 * error calls showError. attachView must run before getData, because getData calls the view at
 * once.
 */
package com.fenbemex.inovel.leon.ui.main.free;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.FreeModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FreePresenter implements FreeContract.Presenter{

    @Inject
    DataManager mDataManager;
    FreeContract.View mView;
    @Inject
    public FreePresenter() {

    }

    @Override
    public void getData(String category, final int start) {
        // Requests 20 items per page; results are observed on the main thread because the view
        // updates widgets.
        mDataManager.getFreeData(category, start, 20).compose(mView.<FreeModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FreeModel>() {
                    @Override
                    public void accept(FreeModel freeModel) throws Exception {
                        // start is final so this callback can read it; only offset 0 counts as a
                        // first page.
                        mView.setData(freeModel, start == 0);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure ends the same way, and the throwable itself is not passed
                        // on.
                        mView.showError();
                    }
                });
    }

    @Override
    public void attachView(@NonNull FreeContract.View view) {
        // Holds a single view; attaching again replaces the earlier one.
        mView  = view;
    }

    @Override
    public void detachView() {

    }
}
