/*
 * Keeps the list's tag and gender and loads pages of 20 items from the data manager. The work runs
 * on the io scheduler and results reach the attached view on the main thread, ending in setData or
 * showError.
 */
package com.fenbemex.inovel.ui.main.novelList;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NovelListPresenter extends BasePresenter<NovelListView> {

    public String mTag;
    public String mGender;
    @Inject
    public NovelListPresenter(){}

    /**
     * This must run before getData, or the request is sent with null tag and gender.
     */
    public void initData(Intent intent){
        mTag = intent.getStringExtra("tag");
        mGender = intent.getStringExtra("gender");
    }
    public void getData(int start){
        // bindToLifecycle ties the request to the view's lifecycle. A start of 0 marks a refresh,
        // and the page size of 20 must match the full-page check in setData.
        mDataManager.getNovelListData(mTag,mGender,start, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                    mView.setData(response,start == 0)
                        ,error ->mView.showError()
                );
    }
    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
