/*
 * Presenter for a post detail screen: it loads a post and pages of its comments through the data
 * manager, sends likes and unlikes on comments, and passes bus events on to the attached view.
 * Network calls run on the io scheduler and deliver to the Android main thread, and every
 * subscription, including the three bus listeners set up in attachView, is bound to the view's
 * lifecycle. Like results arrive through the error path, where parsingError chooses between setZan
 * and setZanError. The view must be attached before any loader runs, since each one reads mView.
 */
package com.fenbemex.inovel.ui.main.community.PostDetail;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.CommentReplyCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.ZanCommnetCommand;
import com.fenbemex.inovel.data.models.PostModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PostDetailPresenter extends BasePresenter<PostDetailView> {

    @Inject
    public PostDetailPresenter() {
    }

    /**
     * registerBus reads mView, so it runs after super.attachView(view); each call to attachView
     * adds a new set of bus subscriptions.
     */
    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        registerBus();
    }

    private void registerBus() {
        // Comment like and reply events go straight to the view without switching threads, and
        // their errors are dropped.
        mBus.toObservable(ZanCommnetCommand.class)
                .compose(mView.<ZanCommnetCommand>bindToLifecycle())
                .subscribe(
                        command -> mView.setCommentZan(command.getId(), command.getReplyId(), command.getIsLike()),
                        e -> {
                        });

        mBus.toObservable(CommentReplyCommand.class)
                .compose(mView.<CommentReplyCommand>bindToLifecycle())
                .subscribe(
                        command -> mView.setReplyComment(command.getId(), command.getCommentModel()),
                        e -> {
                        });

        // Login events are moved to the main thread and make the view reload its list; errors are
        // only logged.
        mBus.toObservable(LoginCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        command -> mView.refreshListData(),
                        e -> L.e(e.getMessage())
                );
    }

    /**
     * Requests comments for post id from time with a fixed count of 20; time and isShowHeader are
     * handed back unchanged to setData, and any failure calls showError.
     */
    public void getData(String id, String time, boolean isShowHeader) {
        mDataManager.getPostCommentList(id, time, 20)
                .compose(mView.<Response<List<PostModel>>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> mView.setData(data.data, time, isShowHeader),
                        e -> mView.showError()
                );
    }

    /**
     * Passes the response's data field to setPost; failures call showError.
     */
    public void getPostData(String id) {
        mDataManager.getPost(id)
                .compose(mView.<Response<PostModel>>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                            mView.setPost(data.data);
                        },
                        e -> mView.showError()
                );
    }

    /**
     * Likes the comment id shown at list position; the success callback does nothing, so the view
     * is updated only from the error callback.
     */
    public void goToCommenntZan(String id, int position) {
        mDataManager.getPostCommentZan(id)
                .compose(mView.<Response>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                        },
                        // the server answers a successful like with 204, which arrives as an error
                        e -> {
                            if (parsingError(e) == 204) {
                                mView.setZan(true, position);
                            } else {
                                mView.setZanError(e.getMessage());
                            }
                        }
                );
    }

    /**
     * Mirrors goToCommenntZan but reports setZan(false, position) on 204.
     */
    public void cancelCommentZan(String id, int position) {
        mDataManager.cancelPostCommentZan(id)
                .compose(mView.<Response>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        data -> {
                        },
                        e -> {
                            // Only a 204 clears the like; other errors go to setZanError.
                            if (parsingError(e) == 204) {
                                mView.setZan(false, position);
                            } else {
                                mView.setZanError(e.getMessage());
                            }
                        }
                );
    }
}
