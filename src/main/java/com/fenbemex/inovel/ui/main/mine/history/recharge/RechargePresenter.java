/*
 * Loads recharge history 20 rows at a time on the io scheduler, within the view's bindToLifecycle
 * transformer. Each page reaches the view on the main thread with isRefresh set when offset is 0.
 * Failures go through parsingError and then showError.
 */
package com.fenbemex.inovel.ui.main.mine.history.recharge;

import com.fenbemex.inovel.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter<RechargeHistoryView> {

    @Inject
    public RechargePresenter() {
    }

    // 充值记录，每页20条；offset 为 0 时替换列表
    public void getRechargeHistory(int offset) {
        mDataManager.getRechargeHistory(offset, 20)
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
