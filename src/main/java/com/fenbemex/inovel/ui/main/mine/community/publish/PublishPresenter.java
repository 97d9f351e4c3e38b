/*
 * Loads the current user's own community posts and deletes, likes and unlikes posts and their
 * comments, passing each result to the attached PublishView. Each action calls one inherited
 * mDataManager method, runs the request on the io scheduler, delivers the result on the Android
 * main thread and binds the subscription to the view's lifecycle. For delete, like and unlike the
 * success callbacks are empty, and the outcome is decided in the error callback: only when the
 * inherited parsingError returns 204 does the view get the success update.
 */
package com.fenbemex.inovel.ui.main.mine.community.publish;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：我的发布 Presenter
 */
public class PublishPresenter extends BasePresenter<PublishView> {

    /**
     * Dagger builds this through the empty constructor, then PublishPresenter_Factory injects the
     * inherited data manager and error parser, so those fields are not set while the constructor
     * runs.
     */
    @Inject
    public PublishPresenter() {
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        // Only delegates to BasePresenter, which sets up the mView that every request below reads.
        super.attachView(view);
    }

    /**
     * 功能：获取信息
     */
    public void getPublishData(String since, int maxBooks, String authToken) {
        // A since of "0" is sent as an empty string; any other value, null included, is passed on
        // unchanged.
        if ("0".equals(since)) {
            since = "";
        }
        // The page size is fixed at 20; maxBooks and authToken go to the request and are also
        // handed back to setData.
        mDataManager.getMinePublish(maxBooks, authToken, 20, since)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                            // The response's data field is cast to a raw List without checking its
                            // element type.
                            mView.setData((List) ((Response) reponse).data, maxBooks, authToken);
                        }
                        , throwable -> {
                            // Every failure of this load ends in the same showError call, and the
                            // throwable's message is dropped.
                            mView.showError();
                        });
    }

    /**
     * 删除帖子
     */
    public void deletePost(String postsId, int position) {
        mDataManager.deletePublishPost(postsId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                        }
                        , throwable -> {
                            // For example, a failure that parses to 204 removes the row at
                            // position, while a parsed 500 passes the throwable's message to
                            // deleteError.
                            if (parsingError(throwable) == 204) {
                                mView.deletePost(position);
                            } else {
                                mView.deleteError(throwable.getMessage());
                            }
                        });
    }

    /**
     * 赞
     */
    public void goToZan(String postId, int listPosition) {
        mDataManager.getPostsZan(postId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                }, throwable -> {
                    if (parsingError(throwable) == 204) {
                        // The liked state is set to true only on a parsed 204; any other code goes
                        // to setZanError.
                        mView.setZan(true, listPosition);
                    } else {
                        mView.setZanError(throwable.getMessage());
                    }
                });
    }

    /**
     * 取消赞
     */
    public void cancelZan(String postId, int listPosition) {
        mDataManager.cancelPostsZan(postId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                }, throwable -> {
                    // Only a parsed 204 clears the liked state; any other failure is ignored and
                    // the view is not told.
                    if (parsingError(throwable) == 204)
                        mView.setZan(false, listPosition);
                });
    }

    /**
     * 评论赞
     */
    public void goToCommenntZan(String postCommentId, int commentPosition) {
        mDataManager.getPostCommentZan(postCommentId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                }, throwable -> {
                    if (parsingError(throwable) == 204) {
                        // Comment likes go through the same setZan and setZanError as post likes,
                        // with commentPosition as the position.
                        mView.setZan(true, commentPosition);
                    } else {
                        mView.setZanError(throwable.getMessage());
                    }
                });
    }

    /**
     * 评论取消赞
     */
    public void cancelCommentZan(String postCommentId, int commentPosition) {
        mDataManager.cancelPostCommentZan(postCommentId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reponse -> {
                }, throwable -> {
                    // As with cancelZan, a failure other than 204 gives the view no callback.
                    if (parsingError(throwable) == 204)
                        mView.setZan(false, commentPosition);
                });
    }
}
