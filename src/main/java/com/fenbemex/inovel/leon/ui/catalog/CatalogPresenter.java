/*
 * Loads one page of chapters for the catalog list and hands it to the attached view. attachView
 * must run before getChapterList, because the request and both callbacks use mView. The request
 * runs on the io scheduler, results arrive on the Android main thread, and the chain is bound to
 * the view's lifecycle.
 */
package com.fenbemex.inovel.leon.ui.catalog;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.injectors.scopes.PerFragment;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.module.home.model.CateModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerFragment
public class CatalogPresenter implements CatalogContract.Persenter {
    @Inject
    DataManager mDataManager;
    @Inject
    RxBus mBus;
    CatalogContract.View mView;

    @Inject
    public CatalogPresenter() {

    }

    @Override
    public void getChapterList(String book_id, int start, int page_size) {


        mDataManager.getCateModel(book_id, start, page_size)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CatalogPresenter$$Lambda$1.lambdaFactory$(this),
                        CatalogPresenter$$Lambda$2.lambdaFactory$(this));

    }

    /**
     * On success, the response's data list goes straight to the view.
     */
    static void _lambda$getChapterList$0(CatalogPresenter presenter, CateModel cateModel) throws Exception {
        presenter.mView.showChapterList(cateModel.data);
    }

    /**
     * On error, the view is told first, then the throwable's text is logged.
     */
    static void _lambda$getChapterList$1(CatalogPresenter presenter, Throwable throwable) throws Exception {
        presenter.mView.showError();
        L.e(throwable.toString());
    }


    @Override
    public void attachView(@NonNull CatalogContract.View view) {
        this.mView = view;

    }

    @Override
    public void detachView() {

    }
}
