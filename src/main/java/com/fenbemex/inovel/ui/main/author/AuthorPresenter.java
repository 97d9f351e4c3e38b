/*
 * Fetches the author-interview list for an AuthorView and hands the result back to it.
 * getAuthorData runs the data-manager request on the IO scheduler, delivers on the Android main
 * thread, and ties the stream to the view's lifecycle through bindToLifecycle. The response's data
 * field goes to setListData, and any error goes to showError. A view has to be attached before
 * getAuthorData is called, because the chain uses mView as soon as it is built.
 */
package com.fenbemex.inovel.ui.main.author;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.AuthorModel;
import com.fenbemex.inovel.data.models.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class AuthorPresenter extends BasePresenter<AuthorView> {
    @Inject
    public AuthorPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView mvpView) {
        super.attachView(mvpView);
    }

    public void getAuthorData() {
        mDataManager.getAuthorInterview()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<List<AuthorModel>>>() {
                    @Override
                    public void accept(Response<List<AuthorModel>> authorDetailModelResponse) throws Exception {
                        // The data field is passed on unchecked, so a response with null data
                        // reaches setListData, and AuthorListPage ignores it there.
                        mView.setListData(authorDetailModelResponse.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError();
                    }
                });
    }
}
