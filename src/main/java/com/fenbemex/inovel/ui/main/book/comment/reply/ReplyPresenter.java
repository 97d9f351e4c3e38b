/*
 * Presenter for the screen that shows one comment of a book and its replies. initData reads the
 * book and comment from the launching Intent, fills the header, loads the first page of replies
 * and checks the shelf status. Every later request reads the book id and comment id that initData
 * stored. Each network call runs on the IO scheduler, delivers on the main thread and is bound to
 * the view's lifecycle. After a reply is posted or a like changes, a CommentCommand goes out on
 * the bus; adding to the shelf sends a FavoriteCommand.
 */
package com.fenbemex.inovel.ui.main.book.comment.reply;

import android.content.Intent;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.common.command.CommentCommand;
import com.fenbemex.inovel.common.command.FavoriteCommand;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.CommentModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ReplyPresenter extends BasePresenter<ReplyView>{
    /**
     * Injected by field, through ReplyPresenter_MembersInjector, after the constructor runs.
     */
    @Inject
    TaskUtil mTaskUtil;
    @Inject
    public ReplyPresenter() {
    } BookInfoModel mBookInfoModel;
    /**
     * Comment whose replies are shown; set only in initData, and its like_count is changed in
     * place by postLike.
     */
    CommentModel mCommentModel;
    /**
     * Written by the shelf and status callbacks; no shown code reads it.
     */
    boolean isFavorited;

    public void initData(Intent intent){
        Serializable bookModel=intent.getSerializableExtra("inovel_model_key");
        // With no book extra, nothing is stored and nothing loads, so the later requests have no
        // ids to use.
        if (bookModel!=null){
            mBookInfoModel=(BookInfoModel)bookModel;
            mCommentModel=(CommentModel)intent.getSerializableExtra("model_key");
            mView.setHeaderData(mCommentModel,mBookInfoModel);
            getData(0);
            getFavoriteStatus(mBookInfoModel.id);
        }
    }

    /**
     * Requests 20 replies per page; page is zero-based.
     */
    public void getData(final int page){
        mView.showLoadingView();
        mDataManager.getReplys(mBookInfoModel.id,mCommentModel.id,page,20)
                .compose(mView.<Response>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(replyModelList -> {
                    // page == 0 is the first-page flag, so page 0 and page 1 reach the view as
                    // different cases.
                    mView.setReplyList(page == 0, (List) replyModelList.data);
                },throwable -> parsingError(throwable));
    }

    public void addBookShelf(){
        // Silently does nothing until initData has stored a book.
        if (mBookInfoModel!=null){
            if (isLogin()) {
                mDataManager.addBookShelf(mBookInfoModel.id, mBookInfoModel.alias_id)
                        .compose(mView.<Object>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // Shelf flag, view and bus are updated only after the server accepts
                            // the add.
                            isFavorited=true;
                            //点击 变成已收藏
                            mView.initFavoriteStatus(true);
                            mBus.send(new FavoriteCommand(mBookInfoModel.id));
                            ToastUtils.showSingleToast("加入书架成功");
                            // 任务处理
                            mTaskUtil.actionFinish("4");
                        },throwable -> {
                            // On failure the flag is reset to false even if the book was already
                            // on the shelf.
                            isFavorited=false;
                            mView.showError();
                            parsingError(throwable);
                        });
            } else {
                mView.toLogin();
            }
        }
    }

    /**
     * 获取该书的收藏情况
     */
    public void getFavoriteStatus(String bookId) {
        // The success callback is empty; the status is decided only in the error callback. A
        // parsingError result of 204 means favorited, and any other result means not favorited.
        mDataManager.isFavorite(bookId,mView.<Object>bindToLifecycle())
                .subscribe(o -> {
                },throwable -> {
                    if (parsingError(throwable) == 204) {
                        isFavorited = true;
                        mView.initFavoriteStatus(true);
                    } else {
                        isFavorited = false;
                        mView.initFavoriteStatus(false);
                    }
                });
    }

    public BookInfoModel getBookModel() {
        return mBookInfoModel;
    }


    /**
     * 评论
     */
    public void replyComment(String content){
        if (isLogin()){
            // Content made only of whitespace is rejected before any request.
            if (TextUtils.isEmpty(content.trim())){
                PToastView.showCenterToast(getContext(),"回复内容不能为空!");
            }else{
                mDataManager.replyComment(mBookInfoModel.id,mCommentModel.id,content)
                        .compose(mView.<Object>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // Reloads from page 0, so the new reply shows up and the list starts
                            // again from the first page.
                            getData(0);
                            mView.commentSuccess();
                            mBus.send(new CommentCommand());
                        },throwable -> {
                            // When EmptyUtil.isNotEmpty rejects the message, the error is neither parsed nor shown.
                            if (throwable!=null&& EmptyUtil.isNotEmpty(throwable.getMessage())){
                                parsingError(throwable);
                                PToastView.showCenterToast(getContext(),throwable.getMessage());
                            }
                        });
            }
        }else{
            mView.toLogin();
        }

    }


    /**
     * 为评论点赞
     */
    public void postLike(String commentId,boolean isLike){
        if (isLogin()) {
            if (isLike) {
                // 取消点赞
                mDataManager.cancleLike(mBookInfoModel.id, commentId)
                        .compose(mView.<Object>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                        }, throwable -> {
                            // The success callback is empty; the count and icon change only when
                            // parsingError returns 204. Any other error leaves them as they were.
                            if (parsingError(throwable) == 204) {
                                // The count changes on mCommentModel whatever commentId was passed
                                // in.
                                mCommentModel.like_count--;
                                mView.setLikeStatus(false);
                                mBus.send(new CommentCommand());
                            }
                        });
            } else {
                mDataManager.like(mBookInfoModel.id, commentId)
                        .compose(mView.<Object>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                        }, throwable -> {
                            if (parsingError(throwable) == 204) {
                                mCommentModel.like_count++;
                                mView.setLikeStatus(true);
                                mBus.send(new CommentCommand());
                            }
                        });
            }
        } else {
            mView.toLogin();
        }
    }


    /**
     * 为回复点赞
     */
    public void postReplyLike(final String replyId, final String commentId,final int position, boolean isLike) {
        if (isLogin()) {
            if (isLike) {
                // 取消点赞
                mDataManager.cancleReplyLike(mBookInfoModel.id, commentId,replyId)
                        .compose(mView.<Object>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                        }, throwable -> {
                            // As in postLike, the row changes only when parsingError returns 204.
                            if (parsingError(throwable) == 204) {
                                mView.cancelLike(position);
                            }
                        });
            } else {
                mDataManager.replyLike(mBookInfoModel.id, commentId,replyId)
                        .compose(mView.<Object>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                        }, throwable -> {
                            if (parsingError(throwable) == 204) {
                                mView.like(position);
                            }
                        });
            }
        } else {
            mView.toLogin();
        }
    }
}
