/*
 * Presenter that asks the DataManager for a random book and hands it to the attached MainHomeView.
 * It needs attachView and field injection to have happened before getRandomBook is called.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.data.models.BookInfoModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainHomePresenter  extends BasePresenter<MainHomeView>{

    @Inject
    public MainHomePresenter(){

    }

    public void getRandomBook(){

        // The request runs on the IO scheduler and reports back on the main thread.
        // bindToLifecycle ties the subscription to the view's lifecycle.
        mDataManager.getRandomBook()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.showRandomDialog((BookInfoModel) response.data);
                }, throwable ->  {
                    // The error is parsed first, then the view is told that the request failed.
                    parsingError(throwable);
                    mView.showError();
                });

    }

}
