/*
 * Loads the read history in pages of 20, deletes one entry or all of them, and closes the view
 * when a recharge command with isTurnRecharge set arrives on the bus. Each stream is bound to the
 * view's lifecycle, and page results and bus events are observed on the main thread. For deletes,
 * the server reply counts as success only when the error parses to 204, and only then are the view
 * and the local book records updated.
 */
package com.fenbemex.inovel.ui.main.mine.history.read;

import android.support.annotation.NonNull;

import com.ap.base.g.ResUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.ui.view.PToastView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReadHistoryPresenter extends BasePresenter<ReadHistoryView> {

    @Inject
    public ReadHistoryPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        onRxBus();
    }

    private void onRxBus() {
        // Errors on the bus stream are swallowed so that one of them does not crash the app.
        mBus.toObservable(RechargeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    if (command.isTurnRecharge) {
                        mView.finishPage();
                    }
                }, throwable -> {
                });
    }

    /**
     * startIndex 0 is what marks a refresh; any other offset is treated as load-more by the view.
     */
    public void getReadHistory(int startIndex) {
        mDataManager.getReadHistory(startIndex, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.setReadHistoryData(response.data, startIndex == 0)
                        , throwable -> {
                            mView.showError();
                        });
    }

    public void clearReadHistory() {
        mDataManager.clearReadHistory(mView.bindToLifecycle())
                .subscribe(resp -> {

                }, throwable -> {
                    // Success arrives on the error path: a 204 reply empties the list and wipes
                    // every local book record, while any other failure is ignored without a
                    // message.
                    if (parsingError(throwable) == 204) {
                        mView.refreshHistory(0, true);
                        BookHelper.deleteAll();//删除所有书记录
                    }
                });
    }

    public void deleteHistory(String books_id, int position) {
        mDataManager.deleteReadHistory(books_id, mView.bindToLifecycle())
                .subscribe(resp -> {

                }, throwable -> {
                    // Only a 204 removes the row and that book's local record; any other code
                    // shows a failure toast built from the data manager's context.
                    if (parsingError(throwable) == 204) {
                        mView.refreshHistory(position, false);
                        BookHelper.deleteBookRecord(books_id);//删除相应的书记录
                    } else {
                        PToastView.showCenterToast(mDataManager.getContext(), ResUtil.getString(mDataManager.getContext(), R.string.tip_delete_fail));
                    }
                });
    }
}
