/*
 * Fetches hot words and pages of search results from DataManager and pushes them to the attached
 * view. Each request runs on an io thread, delivers on the Android main thread, and is tied to the
 * view's lifecycle through bindToLifecycle. Results and errors pass through the
 * SearchPresenter$$Lambda consumers into the static on* methods. attachView must be called before
 * any request, since every method reads mView.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.HotWordModel;
import com.fenbemex.inovel.leon.models.SearchModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchPresenter implements SearchContract.Presenter {


    @Inject
    DataManager mDataManager;

    SearchContract.View mView;

    @Inject
    public SearchPresenter() {

    }

    @Override
    public void attachView(@NonNull SearchContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {

    }

    public void getHotWords() {
        mDataManager.getHotWords()
                .compose(mView.<HotWordModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchPresenter$$Lambda$1.lambdaFactory$(this),
                        SearchPresenter$$Lambda$2.lambdaFactory$());
    }

    static void onHotWords(SearchPresenter presenter, HotWordModel model) throws Exception {
        presenter.mView.setData(model);
    }

    // A failed hot word request is ignored.
    static void onHotWordsError(Throwable throwable) throws Exception {

    }

    public void search(String keyWord, int offset) {
        // The view switches to results and shows loading before the request is sent.
        mView.hideHotView();
        // Asks for 20 results starting at offset, which is the same page size the fragment checks
        // to decide whether more pages exist.
        mDataManager.searchBook(keyWord, "", "", "", offset, 20)
                .compose(mView.<SearchModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SearchPresenter$$Lambda$3.lambdaFactory$(this, offset),
                        SearchPresenter$$Lambda$4.lambdaFactory$(this));
    }

    static void onSearchResult(SearchPresenter presenter, int offset, SearchModel model) throws Exception {
        // offset == 0 marks a replacing first page: offset 0 gives true, and offset 20 gives
        // false, so those rows are appended.
        presenter.mView.setSearchList(model, offset == 0);
    }

    static void onSearchError(SearchPresenter presenter, Throwable throwable) throws Exception {
        presenter.mView.showError();
    }
}
