/*
 * Drives the paragraph share screen. It listens on the event bus for share commands that close the
 * share panel. It also requests a download URL from the data manager and passes the result to the
 * view as a QR code model. attachView has to run before either chain, because both read mView.
 */
package com.fenbemex.inovel.ui.main.paragraphShare;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.ShareCommand;
import com.fenbemex.inovel.data.models.DownLoadModel;
import com.fenbemex.inovel.data.models.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Function:二维码界面
 */
public class ParagSharePresenter extends BasePresenter<ParagView> {

    @Inject
    public ParagSharePresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        // The subscription is made once the view is attached, because the chain binds to mView's
        // lifecycle through bindToLifecycle.
        registerRxBus();
    }

    private void registerRxBus() {
        mBus.toObservable(ShareCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ShareCommand shareCommand) -> {
                    // status 0: dismiss
                    if (shareCommand.getShareStatus() == 0) {
                        // Only a share status of 0 closes the panel, and every other status is
                        // ignored. Errors on the bus stream go to parsingError.
                        mView.hideSharePannel();
                    }
                }, throwable -> parsingError(throwable));

    }

    public void getDownLoadUrl(String bookId, String site, String style, String paragId, String str, String bgcolorId) {
        // The request runs on the io scheduler and its result arrives on the main thread. The
        // response's data field is cast to DownLoadModel before it reaches setQRCode. Any failure
        // only calls showError.
        mDataManager.getDownLoadUrl(bookId, site, style, paragId, str, bgcolorId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (Response downLoadModelResponse) -> mView.setQRCode((DownLoadModel) downLoadModelResponse.data),
                        throwable -> mView.showError()
                );
    }
}
