/*
 * Loads pages of books for a key and gender from DataManager and hands them to GeneralListView.
 * initData must run before onRefresh or onLoadMore, because it stores the title, key and gender
 * that every request reuses. Offset 0 marks a full refresh; any other offset appends. While
 * attached, the presenter also closes the page when a recharge command asks for it.
 */
package com.fenbemex.inovel.ui.main.currency;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.RechargeCommand;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GeneralListPresenter extends BasePresenter<GeneralListView> {
    private String mTitle;
    private String mKeyId;
    private String mGender;

    @Inject
    public GeneralListPresenter() {
    }

    public void getMore(String key, int start, String gender) {
        // The request runs on the io scheduler and delivers on the main thread. bindToLifecycle
        // ties the subscription to the view so a late response is not delivered after the view is
        // gone. Errors pass through parsingError before the view is told.
        mDataManager.getHomeMoreList(key, start, 20, gender)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getMoreModel -> {
                    // For example, onRefresh passes 0, so the list is replaced; onLoadMore(40)
                    // passes false, so the rows are appended.
                    mView.setList(getMoreModel, start == 0 ? true : false);
                }, throwable -> {
                    parsingError(throwable);
                    mView.showError(start == 0 ? true : false);
                });
    }

    public void onRefresh() {
        getList(0);
    }

    public void onLoadMore(int start) {
        getList(start);
    }

    private void getList(int start) {
        // The title is re-sent before every request, not only the first.
        mView.setTitle(mTitle);
        getMore(mKeyId, start, mGender);
    }

    public void initData(Intent intent) {
        mTitle = intent.getStringExtra("page_title");
        mKeyId = intent.getStringExtra("key_id");
        mGender = intent.getStringExtra("gender_key");
        getList(0);
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        mBus.toObservable(RechargeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rechargeCommand -> {
            // Commands without isTurnRecharge are ignored. The empty error handler means a failure
            // on the bus stream has no visible effect.
            if (rechargeCommand.isTurnRecharge) {
                mView.finishPage();
            }
        }, throwable -> {

        });
    }
}
