/*
 * Loads the mark list from DataManager and hands it to the attached view. attachView must be
 * called before getBookMarks, because getBookMarks dereferences mView.
 */
package com.fenbemex.inovel.leon.ui.main.mine.mark;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MarkPresenter implements MarkContract.Presenter {

    @Inject
    DataManager mDataManager;

    @Inject
    RxBus mBus;

    MarkContract.View mView;

    @Inject
    public MarkPresenter() {
    }

    @Override
    public void attachView(@NonNull MarkContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
    }

    public void getBookMarks() {
        // The view's lifecycle transformer is applied first. The fetch then runs on the io
        // scheduler, and both results and errors are delivered on the main thread, where setData
        // and showError update views.
        mDataManager.getBookMarks(0, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> mView.setData(data), throwable -> mView.showError());

    }
}
