/*
 * Two paged loaders share the same pipeline. Each requests 20 rows from mDataManager on the io
 * scheduler and is composed with the view's bindToLifecycle transformer. Results are delivered on
 * the main thread as setData with isRefresh equal to offset == 0. Errors go through parsingError,
 * then the view's showError. A view must already be attached, because mView is used while the
 * chain is built.
 */
package com.fenbemex.inovel.ui.main.mine.history.consumption;

import com.fenbemex.inovel.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ConsumptionPresenter extends BasePresenter<ConsumptionHistoryView> {

    @Inject
    public ConsumptionPresenter() {
    }

    // 消费记录，每页20条；offset 为 0 时替换列表
    public void getConsumptionHistory(int offset) {
        mDataManager.getConsumptionHistory(offset, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // offset is captured per call, so each response carries the refresh flag of
                    // its own request.
                    mView.setData(response.data, offset == 0);
                }, throwable -> {
                    parsingError(throwable);
                    mView.showError();
                });
    }

    // 打赏记录，每页20条；offset 为 0 时替换列表
    public void getRewardHistory(int offset) {
        mDataManager.getRewardHistory(offset, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.setData(response.data, offset == 0);
                }, throwable -> {
                    parsingError(throwable);
                    mView.showError();
                });
    }
}
