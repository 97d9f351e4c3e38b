/*
 * Loads a member's posts and sends likes and unlikes for the fragment, running each request on an
 * io thread and delivering the result on the main thread. Every stream is bound to the view's
 * lifecycle, so replies stop reaching the view once that lifecycle ends. The data manager, error
 * parsing and event bus come from BasePresenter. Callers must attach a view first, since every
 * call uses mView.
 */
package com.fenbemex.inovel.ui.main.PersonPage.post;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.ZanCommand;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.data.models.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PostPresenter extends BasePresenter<PostView> {
    @Inject
    public PostPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView lifecycleView) {
        super.attachView(lifecycleView);
    }

    /**
     * Requests 20 posts from startIndex. An index of 0 marks the reply as a refresh for setData,
     * and any error goes to showError.
     */
    public void getPostList(String memberId, int startIndex) {
        mDataManager.getPersonPostList(memberId, startIndex, 20)
                .compose(mView.<Response<List<PostModel>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseDetail -> mView.setData(responseDetail.data, startIndex == 0)
                        , throwable -> mView.showError());
    }

    /**
     * The success handler is empty; the outcome is decided only in the error path. A 204 updates
     * the row and posts a ZanCommand on the bus, so other listeners can update the same post.
     */
    public void goToZan(String articleId, int position) {
        mDataManager.getPostsZan(articleId)
                .compose(mView.<Response>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    // the server answers a successful like with 204, which arrives as an error
                    if (parsingError(throwable) == 204) {
                        mView.setZan(true, position);
                        mBus.send(new ZanCommand(articleId, true));
                    } else {
                        mView.setZanError(throwable.getMessage());
                    }
                });
    }

    /**
     * Mirrors goToZan, but a 204 marks the row as not liked and posts a ZanCommand with false.
     */
    public void cancelZan(String articleId, int position) {
        mDataManager.cancelPostsZan(articleId)
                .compose(mView.<Response>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                }, throwable -> {
                    // As with liking, only a 204 counts as success. As in goToZan, other failures
                    // are passed on to the view.
                    if (parsingError(throwable) == 204) {
                        mView.setZan(false, position);
                        mBus.send(new ZanCommand(articleId, false));
                    } else {
                        mView.setZanError(throwable.getMessage());
                    }
                });
    }
}
