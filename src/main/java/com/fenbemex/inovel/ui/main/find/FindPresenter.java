/*
 * Loads batches of six books for one discovery category and hands them to the view. getData reads
 * the category index and two keys from a bundle and asks for the first batch. anotherBatch moves
 * the offset forward and asks again. When a later batch comes back empty, the offset resets to
 * zero and the first batch is loaded again. Errors go through parsingError and hide the loading
 * state.
 */
package com.fenbemex.inovel.ui.main.find;

import android.os.Bundle;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.data.models.BookListModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FindPresenter extends BasePresenter<FindView> {

    /**
     * Category keys are looked up by the page_key index, so only indexes 0 to 3 are valid. Any
     * other index makes keys[mFindType] throw.
     */
    String[] keys = {"hunlian", "dushi", "haomen", "xuanyi"};
    /**
     * Offset added up by anotherBatch. getData does not reset it.
     */
    int mCount;
    int mFindType;
    String mDataAcquisitionsKey;
    String mDataAcquisitionsClickKey;

    @Inject
    public FindPresenter() {
    }

    public void getData(Bundle bundle) {
        // getInt returns 0 when page_key is absent, which selects the first key.
        mFindType = bundle.getInt("page_key");
        mDataAcquisitionsKey = bundle.getString("data_acquisitions_key");
        mDataAcquisitionsClickKey = bundle.getString("data_acquisitions_click_key");
        mView.showLoding();
        mDataManager.getFindList(keys[mFindType],0,6)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BookListModel data) -> {
                    mView.setData(data);
                }, throwable -> {
                    parsingError(throwable);
                    mView.hideLoding();
                });
    }

    public void anotherBatch(int times) {
        // mCount grows by times on each call. For example, starting at 0, two calls with 1 send
        // offsets 1 and then 2 in the same argument slot that getData fills with 0.
        mCount = mCount + times;
        mView.showLoding();
        mDataManager.getFindList(keys[mFindType],mCount,6)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BookListModel data) -> {
                    // past the last page: start again from the first one
                    if(mCount != 0 && data.data.size() == 0){
                        mCount = 0;
                        // The retry runs with mCount 0, so the mCount != 0 check stops it from
                        // looping when even the first batch is empty.
                        anotherBatch(0);
                    }else{
                        mView.setData(data);
                    }
                }, throwable -> {
                    parsingError(throwable);
                    mView.hideLoding();
                });
    }
}
