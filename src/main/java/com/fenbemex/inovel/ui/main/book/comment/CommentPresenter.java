/*
 * Drives the comment screen for one book. initData takes a BookInfoModel from the intent extra
 * "model_key" and then starts three separate requests: comment statistics, the first page of
 * comments and shelf status. Most requests run on the io scheduler, deliver on the main thread,
 * are bound to the view's lifecycle and send failures to parsingError. mBookInfoModel is shared by
 * every request, so initData must have found a model before getData, getCommentStatus or postLike
 * run. Shelving and liking need a logged-in user; otherwise the view is sent to login.
 */
package com.fenbemex.inovel.ui.main.book.comment;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.FavoriteCommand;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.TaskUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import javax.inject.Inject;

public class CommentPresenter  extends BasePresenter<CommentView> {
    private BookInfoModel mBookInfoModel;
    @Inject TaskUtil mTaskUtil;
    /**
     * Set true after a successful shelf add or a 204 status reply, and false after a failed add or
     * any other status error.
     */
    boolean isFavorited;
    /**
     * The sort order of the last getData call, defaulting to "like"; initData uses it for the
     * first page.
     */
    String mOrder="like";

    @Inject
    public CommentPresenter(){}
    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
    }

    /**
     * The view's first argument is page==0, so page 0 replaces the list and later pages are
     * appended. For example getData("like",2) calls setCommentList(false, data). The page size is
     * fixed at 20.
     */
    public void getData(String order,int page){
        mOrder=order;
        mDataManager.getComments(mBookInfoModel.id,order,page,20).compose(mView.bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(commentListModelResponse -> mView.setCommentList(page==0,commentListModelResponse.data),throwable -> parsingError(throwable));

    }
    /**
     * If the extra is missing, no request starts and mBookInfoModel stays null.
     */
    public void initData(Intent intent){
        Serializable info= intent.getSerializableExtra("model_key");
        if (info!=null) {
            mBookInfoModel=((BookInfoModel) info);
            getCommentStatus();
            getData(mOrder,0);
            getFavoriteStatus(mBookInfoModel.id);
        }
    }

    public BookInfoModel getBookInfoModel(){
        return mBookInfoModel;
    }

    /**
     * The view is updated only when comment_count is above zero, so with no comments it keeps its
     * current state.
     */
    public void getCommentStatus(){
             mDataManager.getCommentStatus(mBookInfoModel.id)
            .compose(mView.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(commentStatusResponse ->{if(commentStatusResponse.data.comment_count>0) mView.seCommentStatus(commentStatusResponse.data);}, throwable -> parsingError(throwable));
    }


    /**
     * Does nothing when no book model is loaded. A logged-out user is routed to toLogin instead of
     * a request.
     */
    public void addBookShelf(){
        if (mBookInfoModel!=null){
            if(isLogin())
            mDataManager.addBookShelf(mBookInfoModel.id,mBookInfoModel.alias_id)
                    .compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bookShelfModel -> {
                        isFavorited=true;
                        mView.initFavoriteStatus(true);
                        mBus.send(new FavoriteCommand(mBookInfoModel.id));
                        ToastUtils.showSingleToast("加入书架成功");
                        // Reports the finished task action with the fixed key "4".
                        mTaskUtil.actionFinish("4");
                    },throwable -> {
                        // A failed add marks the book as not on the shelf and shows the view's
                        // error state.
                        isFavorited=false;
                        mView.showError();
                        parsingError(throwable);
                    });
                else mView.toLogin();
        }
    }
    /**
     * Unlike the other requests, the lifecycle binding is handed to isFavorite and no schedulers
     * are set here. A normal data reply is ignored and leaves isFavorited unchanged.
     */
    public void getFavoriteStatus(String bookid){
        // an empty 204 reply arrives as an error and means the book is on the shelf
        mDataManager.isFavorite(bookid,mView.bindToLifecycle())
        .subscribe(bookShelfModelResponse ->{}
                        ,throwable -> {if (parsingError(throwable)==204) {
                            isFavorited=true;
                           mView.initFavoriteStatus(true);
                        } else{isFavorited=false;
                        mView.initFavoriteStatus(false);}

        });
    }

    /**
     * isLike is the current state of the comment: true sends cancleLike and then cancelLike, false
     * sends like and then like. position goes back to the view so it updates that row. Any error
     * other than 204 leaves the row unchanged.
     */
    public void postLike(String comment_id,int position,boolean isLike){
        if(!isLogin()) mView.toLogin();
        else {
            // success is reported as an empty 204 reply, which arrives as an error
            if(isLike){
                mDataManager.cancleLike(mBookInfoModel.id,comment_id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse->{},throwable -> {if (parsingError(throwable)==204) mView.cancelLike(position);});
            }
            else
                mDataManager.like(mBookInfoModel.id,comment_id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataResponse->{},throwable -> {if (parsingError(throwable)==204) mView.like(position);});
        }

    }
}
