/*
 * Loads one author's details through the data manager and passes them to the attached
 * AuthorDetailView. getAuthorData runs the request on an IO thread, delivers the result on the
 * main thread and ties the subscription to the view's lifecycle. attachView must have set mView
 * before a load starts.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.AuthorDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AuthorDetailPresenter extends BasePresenter<AuthorDetailView> {
    @Inject
    public AuthorDetailPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView mvpView) {
        super.attachView(mvpView);
    }

    public void getAuthorData(String author_id){
        // The request ends when the view's lifecycle ends, so a late response does not reach a
        // finished screen.
        mDataManager.getAuthorDetail(author_id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The cast works only if the response payload is an AuthorDetailModel.
                    mView.setDetailData((AuthorDetailModel) response.data);
                }, throwable -> {
                    mView.showError();
                });
    }
}
