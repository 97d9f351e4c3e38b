/*
 * Loads the content of a special's page for a SpecialView and pushes each result back to it. init
 * reads the model and origin code from the Intent, starts loading the first list page, shows the
 * header from the passed model and, for some origins, requests full details that later replace
 * that header. Every request runs on the io scheduler, delivers on the main thread and is tied to
 * the view's lifecycle.
 */
package com.fenbemex.inovel.ui.main.special;

import android.content.Intent;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.SpeciaModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class SpecialPresenter extends BasePresenter<SpecialView> {

    /**
     * Origin code from the intent's from_key extra. It stays -1 when the extra is absent or init
     * has not run.
     */
    int fromPage = -1;

    @Inject
    public SpecialPresenter() {
    }

    public int getFromPage() {
        return fromPage;
    }

    /**
     * isFirstPage is true only for page 0, so a load of page 1 reaches the view as a following
     * page. On failure the error is parsed before the view shows its error state.
     */
    public void getData(int page) {
        mDataManager.getSpecialList(page, 20, 0)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.setData((List) ((Response) response).data, page == 0),
                        e -> {
                            parsingError((Throwable) e);
                            mView.showError();
                        });
    }

    SpeciaModel mSpeciaModel;

    public void init(Intent intent) {
        mSpeciaModel = (SpeciaModel) intent.getSerializableExtra("object_key");
        fromPage = intent.getIntExtra("from_key", -1);
        // Without a model, nothing is requested and the header is never set.
        if (mSpeciaModel != null) {
            getSpecialList(mSpeciaModel.id, 0);
            mView.setHeaderData(mSpeciaModel);
        }
        //显示完整的信息
        if (mSpeciaModel != null
                && (fromPage == 20 || fromPage == 1 || fromPage == 21)) {
            // Only origins 20, 1 and 21 get this details request. Its non-null result overwrites
            // the header that was just set from the intent's copy.
            getSpecialInfo(mSpeciaModel.id);
        }
    }

    /**
     * Loads one page of the special's list. The data of the BookListModel goes to the view, with
     * isFirstPage true only when page is 0.
     */
    public void getSpecialList(int id, int page) {
        mDataManager.getSpecialDeatilsList(id, page, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> mView.setData(((BookListModel) model).data, page == 0),
                        e -> {
                            mView.showError();
                            parsingError((Throwable) e);
                        });
    }

    public void getSpecialInfo(int id) {
        mDataManager.getSpecialInfo(id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Errors are ignored and null data is skipped, so a failed or empty response
                    // leaves the header from the intent as it was.
                    if (((Response) response).data != null) {
                        mView.setHeaderData((SpeciaModel) ((Response) response).data);
                    }
                }, e -> {
                });
    }
}
