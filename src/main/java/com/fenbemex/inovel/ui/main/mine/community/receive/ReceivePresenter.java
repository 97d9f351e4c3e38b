/*
 * Loads the received-items list and sends like or unlike requests through the injected data
 * manager, then reports results to a ReceiveView. Every request runs on the IO scheduler, is
 * observed on the Android main thread, and is bound to the view's lifecycle. attachView must be
 * called before any request, since each call uses mView. For likes, success is read from the error
 * path: a parsed error code of 204 counts as done.
 */
package com.fenbemex.inovel.ui.main.mine.community.receive;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.MinePublishModel;
import com.fenbemex.inovel.data.models.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ReceivePresenter extends BasePresenter<ReceiveView> {

    @Inject
    public ReceivePresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    /**
     * offset and lastId are passed back unchanged to setData, so the view can tell a refresh
     * (offset 0) from an appended page.
     */
    public void getReceiveData(String type, final int offset, final String lastId) {
        if ("0".equals(type)) {
            type = "";
        }
        // Always asks for 20 items, the page size MyReceiveFragment compares against to decide
        // whether more may follow.
        mDataManager.getMineReceive(offset, lastId, 20, type)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<List<MinePublishModel>>>() {
                    @Override
                    public void accept(Response<List<MinePublishModel>> model) throws Exception {
                        // model.data is handed over as-is; setData adds it to the adapter straight
                        // away.
                        mView.setData(model.data, offset, lastId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError();
                    }
                });
    }

    /**
     * 点赞
     */
    public void goToCommenntZan(String id, final int position) {
        // The success consumer does nothing, so the item changes only when the error handler sees
        // code 204.
        mDataManager.getPostCommentZan(id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        int code = parsingError(throwable);
                        // Any other code shows the throwable's message through setZanError.
                        if (code == 204) {
                            mView.setZan(true, position);
                        } else {
                            mView.setZanError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 取消点赞
     */
    public void cancelCommentZan(String id, final int position) {
        mDataManager.cancelPostCommentZan(id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        int code = parsingError(throwable);
                        // Only 204 updates the item; other codes give no callback and no message.
                        if (code == 204) {
                            mView.setZan(false, position);
                        }
                    }
                });
    }
}
