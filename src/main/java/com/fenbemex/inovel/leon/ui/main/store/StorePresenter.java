/*
 * Runs book searches and category loads through DataManager on an IO thread and delivers the
 * results on the main thread. Each stream is tied to the view's lifecycle through bindToLifecycle.
 * Errors are logged, and book-list errors also reach the view's showError.
 */
package com.fenbemex.inovel.leon.ui.main.store;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.SearchModel;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.module.store.model.CategoriesModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class StorePresenter implements StoreContract.Presenter {

    /**
     * Set by attachView and used without a null check, so attachView must run before either fetch
     * method.
     */
    StoreContract.View mView;

    @Inject
    DataManager mDataManager;

    @Inject
    public StorePresenter() {
    }

    @Override
    public void getBookList(String query, final String gender, String type, final int start) {
        // The first search argument is always empty and the page size is fixed at 20. start is the
        // offset, and start == 0 becomes the view's isRefresh flag.
        mDataManager.searchBook("", query, gender, type, start, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((SearchModel bookList) -> mView.setBookList(bookList, start == 0), throwable -> {
                    L.e(throwable.getMessage());
                    mView.showError();
                });
    }

    @Override
    public void getCategorie(String gender) {
        // The gender argument is not used; the full category set is always requested.
        mDataManager.getCategories()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CategoriesModel categories) -> mView.setCategorie(categories), throwable -> L.e(throwable.getMessage()));
    }

    @Override
    public void attachView(@NonNull StoreContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {

    }
}
