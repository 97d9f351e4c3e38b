/*
 * Loads the bookshelf in pages of 20, caches the pages locally, and deletes the books picked in
 * edit mode. Results go to the attached view on the main thread. attachView must come before any
 * other call, since every request binds to mView's lifecycle and reports to mView. A
 * FavoriteCommand on the bus and a successful delete both trigger a fresh load from offset 0.
 */
package com.fenbemex.inovel.leon.ui.main.bookshelf;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.constant.command.FavoriteCommand;
import com.fenbemex.inovel.leon.managers.BookShelfModelKepper;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.BookShelfModel;
import com.fenbemex.inovel.leon.models.FavoriteModel;
import com.fenbemex.inovel.leon.models.Favorite_DataModel;
import com.fenbemex.inovel.leon.net.RestCallback;
import com.fenbemex.inovel.leon.net.RestError;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookShelfPresenter implements BookShelfContract.Presenter {

    @Inject
    DataManager mDataManager;

    @Inject
    RxBus mBus;

    BookShelfContract.View mView;

    /**
     * Books selected for deletion. The list is created on the first edit and emptied after a
     * successful delete.
     */
    List<Favorite_DataModel> mDelList;

    @Inject
    public BookShelfPresenter() {
    }

    @Override
    public void attachView(@NonNull BookShelfContract.View view) {
        mView = view;
        // mView must be set before this, because the bus subscription binds to its lifecycle.
        reginsterRxBus();
    }

    private void reginsterRxBus() {
        // Every command, whatever it carries, reloads from the first page; an error on this stream
        // goes to showError.
        mBus.toObservable(FavoriteCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> getBookShelfList(0), e -> {
                    mView.showError();
                });
    }

    @Override
    public void detachView() {

    }

    /**
     * 编辑模式下选中或反选书籍
     */
    public void edit(Favorite_DataModel item) {
        if (mDelList == null) {
            mDelList = new ArrayList<>();
        }
        if (item.isSelect) {
            // The contains check keeps a book from being listed twice if it is selected again;
            // lookups use the model's equals.
            if (!mDelList.contains(item)) {
                mDelList.add(item);
            }
        } else {
            mDelList.remove(item);
        }
    }

    /**
     * 删除所选中书籍
     */
    public void delete() {
        if (mDelList == null || mDelList.size() == 0) {
            return;
        }
        // Joins the selected ids with commas and no trailing comma, so ids 5, 9 and 12 become
        // "5,9,12".
        StringBuilder idsBuilder = new StringBuilder();
        for (int i = 0; i < mDelList.size(); i++) {
            idsBuilder.append(mDelList.get(i).novel_id);
            if (i != mDelList.size() - 1) {
                idsBuilder.append(",");
            }
        }
        mDataManager.batchDeleteFavorite(idsBuilder.toString()).enqueue(new RestCallback<Void>() {
            @Override
            public void success(Void v) {
                // The selection is cleared only on success, so after a failure the same books stay
                // selected for another attempt.
                mDelList.clear();
                getBookShelfList(0);
            }

            @Override
            public void failure(RestError e) {
                mView.deleteFail();
            }
        });
    }

    /**
     * 获取书架列表
     */
    public void getBookShelfList(int offset) {
        // The page size is fixed at 20, which matches the full-page check in the view; offset 0
        // also marks the result as a refresh for setData.
        mDataManager.getBookShelfList(offset, 20)
                .compose(mView.bindToLifecycle())
                .map(new Function<FavoriteModel<List<Favorite_DataModel>>, FavoriteModel<List<Favorite_DataModel>>>() {
                    @Override
                    public FavoriteModel<List<Favorite_DataModel>> apply(FavoriteModel<List<Favorite_DataModel>> models) throws Exception {
                        // Runs on the io thread, since observeOn sits below map, so each page is
                        // cached before the view sees it. Offset 0 starts the cache anew, and a
                        // later page is added to the pages cached before it.
                        BookShelfModel bookShelfModel = new BookShelfModel();
                        bookShelfModel.data = models.data;
                        // For offset 20 with 20 books cached, the new page is appended and 40 are
                        // saved. With no cache, or at offset 0, the page alone is saved.
                        BookShelfModel cached = offset > 0 ? BookShelfModelKepper.getBookShelfModel(mDataManager.getContext()) : null;
                        if (cached != null && cached.data != null && models.data != null) {
                            cached.data.addAll(models.data);
                            bookShelfModel = cached;
                        }
                        BookShelfModelKepper.saveBookShelfModell(mDataManager.getContext(), bookShelfModel);
                        // The view gets only the fetched page, not the merged cache.
                        return models;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    mView.setData(models, offset == 0);
                }, e -> {
                    L.e(e.getMessage());
                    // The error is logged, then the view ends any pull in progress and hides its
                    // overlays.
                    mView.showError();
                });
    }

}
