/*
 * Requests a member's shelf from the data manager, 100 entries at a time, and hands each reply or
 * error to the attached view.
 */
package com.fenbemex.inovel.ui.main.PersonPage.bookshelf;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.FavoriteModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ShelfPresenter extends BasePresenter<ShelfView> {

    @Inject
    public ShelfPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }


    /**
     * attachView must run first, since both handlers call mView. The request works on the io
     * scheduler, reports on the main thread and is tied to the view's lifecycle. Offset 0 flags
     * the reply as a refresh.
     */
    public void getBookShelfList(String member_id,int offset) {
        mDataManager.getPersonBookShelfList(member_id,offset,100)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteModel -> {
                            mView.setData((FavoriteModel) favoriteModel,offset==0);
                        },
                        throwable -> {

                            mView.showError();
                        });
    }

}
