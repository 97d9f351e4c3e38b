/*
 * Presenter for the comment-replies page. It sends like, unlike and reply-list requests through
 * mDataManager on the IO scheduler and hands results to the attached CommentsView on the Android
 * main thread. Each chain is bound to the view's lifecycle, and mView is dereferenced when the
 * chain is built, so attachView must run before any request method. For like and unlike, an error
 * whose parsed code is 204 counts as success: the view is updated and a ZanCommnetCommand is sent
 * on the RxBus.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.ZanCommnetCommand;
import com.fenbemex.inovel.data.models.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class PostCommentPresenter extends BasePresenter<CommentsView>{

    @Inject
    public PostCommentPresenter(){}

    @Override
    public void attachView(@NonNull LifecycleView mView) {
        super.attachView(mView);
    }

    /**
     * Likes the reply whose id is postId. commentId is only copied into the bus event and may be
     * null. position is the adapter row that setZan updates.
     */
    public void goToCommenntZan(String  commentId,String  postId,int position) {
        mDataManager.getPostCommentZan(postId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    // A normal emission is ignored; the liked state changes only on the 204 error
                    // path below.
                    @Override
                    public void accept(Response myResponse) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // parsingError maps the failure to a code. A 204 is handled as a completed
                        // like; any other code shows the throwable's message.
                        if(parsingError(throwable) == 204){
                            mView.setZan(true, position);
                            mDataManager.getRxBus().send(new ZanCommnetCommand(commentId, postId, true));
                        }else{
                            mView.setZanError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Same rules as goToCommenntZan, including 204 counting as success, but the liked state is set
     * to false.
     */
    public void cancelCommentZan(String  commentId,String  postId,int position){
        mDataManager.cancelPostCommentZan(postId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response myResponse) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if(parsingError(throwable) == 204){
                            mView.setZan(false, position);
                            mDataManager.getRxBus().send(new ZanCommnetCommand(commentId, postId, false));
                        }else{
                            mView.setZanError(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Requests 20 replies per page. page and refresh are passed back unchanged so setData can
     * decide whether to clear the list and pin the reply model.
     */
    public void getData(String current_id, final String page,final boolean refresh){
        mDataManager.getPostCommentReplyList(current_id,page,20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) {
                        // response.data is cast to a raw List, so its element type is not checked
                        // here.
                        mView.setData((List) response.data, page,refresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showError();
                    }
                });
    }
}
