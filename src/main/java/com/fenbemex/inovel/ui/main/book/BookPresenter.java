/*
 * Drives a book detail screen. It reads a partial book model and an origin page code from the
 * launching Intent, reloads the full book from the server, and then starts a set of independent
 * requests whose results are pushed into the view on the main thread. Those requests cover
 * favorite status, the latest catalog, the reward board, the full chapter list kept in the cache,
 * comment stats and comments, and similar and related books. Every request is bound to the view
 * lifecycle through mView.bindToLifecycle(), so a view must be attached before initData runs.
 * attachView also subscribes to bus commands that refresh parts of the screen or close it, while
 * mBookInfoModel and isFavorited hold state shared by all of these callbacks.
 */
package com.fenbemex.inovel.ui.main.book;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.CommentCommand;
import com.fenbemex.inovel.common.command.FavoriteCommand;
import com.fenbemex.inovel.common.command.ReadChapterCommand;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.common.command.RewardCommand;
import com.fenbemex.inovel.common.command.ShareCommand;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.CateModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.CommentStatModel;
import com.fenbemex.inovel.data.models.FavoriteModel;
import com.fenbemex.inovel.data.models.GiftModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.RewardModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.read.manager.CacheManager;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.ArticleCountCacheUtils;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TaskUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * mView, mDataManager and mBus are inherited from BasePresenter, and every network call follows
 * the same pattern: work on the io scheduler, results on the Android main thread.
 */
public class BookPresenter extends BasePresenter<BookView> {
    /**
     * Starts as the model from the Intent, of which only id and alias_id are used, and is replaced
     * by the server copy in getBookInfo before init runs; several public methods dereference it
     * without a null check.
     */
    BookInfoModel mBookInfoModel;
    /**
     * Stays -1 when the Intent has no "from_key" extra; the value 4 switches startReadActivity
     * from launching the reader to sending a bus command.
     */
    int fromPage = -1;
    /**
     * Set by getFavoriteStatus and by a successful addBookShelf; while it is true, addBookShelf
     * does nothing, so repeated taps send no duplicate add requests.
     */
    boolean isFavorited;

    /**
     * Used only to report action "4" after a book is added to the shelf.
     */
    @Inject
    TaskUtil mTaskUtil;

    @Inject
    public BookPresenter() {

    }

    /**
     * Without a "_data_" extra nothing is loaded and no request is sent; an extra that is not a
     * BookInfoModel makes the cast throw ClassCastException.
     */
    public void initData(Intent intent) {
        fromPage = intent.getIntExtra("from_key", -1);
        Serializable serializable = intent.getSerializableExtra("_data_");
        if (serializable != null) {
            mBookInfoModel = (BookInfoModel) serializable;
            getBookInfo(mBookInfoModel.id);
        }
    }

    /**
     * Runs only from the getBookInfo success path, so mBookInfoModel already holds server data;
     * the requests start in this order, but their results arrive independently and in any order.
     */
    private void init() {
        getFavoriteStatus(mBookInfoModel.id);
        getChapterList(mBookInfoModel.id, 0, 1);
        getRewardBillboardList(10);
        // The limit is the book's article_count, so the whole chapter list is fetched in one page,
        // for example "120" gives skip 0 and limit 120; article_count must parse as an int or
        // parseInt throws NumberFormatException.
        getAllChapter(mBookInfoModel.id, 0, Integer.parseInt(mBookInfoModel.article_count), "chapters");
        getCommentStatus("like");
        getLikeBookList();
        getRecommendBookList();

        //判断是否有改书的阅读记录
        if (BookHelper.getBookRecord(mBookInfoModel.id).getChapter() == 0
                && BookHelper.getBookRecord(mBookInfoModel.id).getPagePos() == 0) {
            // A record at chapter 0 and page position 0 counts as no reading history, so false is
            // passed; any other position passes true.
            mView.setData(mBookInfoModel, false);

        } else {
            mView.setData(mBookInfoModel, true);
        }
    }


    /**
     * Fetches the latest catalog and tells the view whether the book is finished;
     * "completed".equals(...) avoids a NullPointerException when status is null.
     */
    public void getChapterList(String bookId, int originCount, int successCount) {
        mDataManager.getLateCatelog(bookId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<Cate_DataModel>>() {
                    @Override
                    public void accept(Response<Cate_DataModel> response) throws Exception {
                        mView.setCatalog(response.data, "completed".equals(mBookInfoModel.status));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        parsingError(throwable);
                    }
                });
    }

    /**
     * Works in two steps: it loads the stats first, and only when comment_count is above 0 does it
     * fetch the first 5 comments of the given type, so a book with zero comments reaches the view
     * as stats with a null list; CommentCommand also calls it again.
     */
    public void getCommentStatus(String commentType) {
        mDataManager.getCommentStatus(mBookInfoModel.id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<CommentStatModel>>() {
                    @Override
                    public void accept(Response<CommentStatModel> response) throws Exception {
                        if (response.data.comment_count > 0) {
                            getComments(response.data, commentType, 0, 5);
                        } else {
                            mView.setCommentData(response.data, null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        parsingError(throwable);
                    }
                });
    }

    /**
     * Passes the stats through unchanged so the view receives stats and comment list together in
     * one call; response.data is cast to a raw List.
     */
    public void getComments(CommentStatModel statModel, String commentType, int skip, int limit) {
        mDataManager.getComments(mBookInfoModel.id, commentType, skip, limit)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        mView.setCommentData(statModel, (List) response.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        parsingError(throwable);
                    }
                });
    }

    /**
     * Requests 6 similar books; errors are only logged, so the view keeps whatever it showed
     * before.
     */
    public void getLikeBookList() {
        mDataManager.getLikeBook(mBookInfoModel.id, 6)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookListModel>() {
                    @Override
                    public void accept(BookListModel bookListModel) throws Exception {
                        mView.setLikeBook(bookListModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                });

    }

    /**
     * Requests the first page (skip 0) of 6 related books; as with the similar books, a failure is
     * only logged.
     */
    public void getRecommendBookList() {
        mDataManager.getRelated(mBookInfoModel.id, 0, 6)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookListModel>() {
                    @Override
                    public void accept(BookListModel bookListModel) throws Exception {
                        mView.setRecommendBookList(bookListModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Called with limit 10 from init and again whenever a RewardCommand arrives, so the board
     * refreshes after a reward; errors are only logged.
     */
    public void getRewardBillboardList(int limit) {
        mDataManager.getRewardBillBoard(mBookInfoModel.id, limit)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RewardModel>() {
                    @Override
                    public void accept(RewardModel rewardModel) throws Exception {
                        mView.setRewardCard(rewardModel.data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                });
    }

    /**
     * Returns early when no view is attached, because bindToLifecycle needs mView; the alias_id
     * still comes from the Intent model at this point.
     */
    private void getBookInfo(String novel_id) {
        if (mView == null) {
            return;
        }
        mDataManager.getBookInfo(novel_id, mBookInfoModel.alias_id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response<BookInfoModel>>() {
                    @Override
                    public void accept(Response<BookInfoModel> response) throws Exception {
                        // The view can be detached while the request is in flight, so each
                        // callback checks mView again before touching it.
                        if (mView == null) {
                            return;
                        }
                        // The server model replaces the Intent model before init reads it, so
                        // fields such as status and article_count come from the server.
                        mBookInfoModel = response.data;
                        mView.hideLodging();
                        init();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) {
                            return;
                        }
                        parsingError(throwable);
                        // Shows the error state in place of the book, and init is never called, so
                        // none of the follow-up requests run.
                        mView.showError();
                    }
                });
    }

    /**
     * Saves the full chapter list in CacheManager under bookId; this also hides the loading view,
     * so either response can end the loading state.
     */
    private void getAllChapter(final String bookId, int skip, int limit, String sort) {
        mDataManager.getCateModel(bookId, skip, limit, "")
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CateModel>() {
                    @Override
                    public void accept(CateModel cateModel) throws Exception {
                        mView.hideLodging();
                        CacheManager.getInstance().saveChapterList(bookId, cateModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        L.e(throwable.getMessage());
                    }
                });
    }


    /**
     * super.attachView must run first so that mView is set before registerRxBus calls
     * mView.bindToLifecycle().
     */
    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        registerRxBus();
    }

    /**
     * Each subscription ends with the view lifecycle; all but the reward one observe on the main
     * thread because they touch the view directly.
     */
    private void registerRxBus() {
        mBus.toObservable(RewardCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<RewardCommand>() {
                               @Override
                               public void accept(RewardCommand rewardCommand) throws Exception {
                                   getRewardBillboardList(10);
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   parsingError(throwable);
                               }
                           }
                );

        mBus.toObservable(RechargeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RechargeCommand>() {
                    @Override
                    public void accept(RechargeCommand rechargeCommand) throws Exception {
                        // Closes this page only when the recharge command asks for it; other
                        // recharge events are ignored.
                        if (rechargeCommand.isTurnRecharge) {
                            mView.finishPage();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        parsingError(throwable);
                    }
                });

        mBus.toObservable(FavoriteCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FavoriteCommand>() {
                               @Override
                               public void accept(FavoriteCommand command) throws Exception {
                                   // Only a command for this book's id updates the view;
                                   // addBookShelf sends this command itself, so a successful add
                                   // here also marks the view as favorited.
                                   if (command.getNovelId().equals(mBookInfoModel.id)) {
                                       mView.setFavoriteStatus(true);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   parsingError(throwable);
                               }
                           }
                );

        mBus.toObservable(CommentCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommentCommand>() {
                    @Override
                    public void accept(CommentCommand commentCommand) throws Exception {
                        // Reloads the stats and the first 5 "like" comments after a comment event,
                        // through the same two-step path used by init.
                        getCommentStatus("like");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

        mBus.toObservable(ShareCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareCommand>() {
                    @Override
                    public void accept(ShareCommand shareCommand) throws Exception {
                        // Hides the share panel only for share status 0; other statuses leave it
                        // open.
                        if (shareCommand.getShareStatus() == 0) {
                            mView.hideSharePannel();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        parsingError(throwable);
                    }
                });

    }

    /**
     * Does nothing until a book model exists.
     */
    public void startReadActivity(Context context) {

        if (mBookInfoModel != null) {
            // When fromPage is 4, it sends a ReadChapterCommand for this book at 0 and closes this
            // page instead of launching a new ReadActivity.
            if (fromPage == 4) {
                mBus.send(new ReadChapterCommand(mBookInfoModel.id, 0));
                mView.finishPage();
            } else {
                ReadActivity.toActivity(context, mBookInfoModel, 0, 35, 4);
            }
        }
    }

    /**
     * Loads the gift list, stores it under "gifts" in PreferenceUtil, and only then opens the
     * reward dialog; reward() reads that stored copy, so later calls skip this request. A null
     * response or null data shows nothing.
     */
    public void getGifts() {
        mDataManager.getGifts(1)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GiftModel>() {
                    @Override
                    public void accept(GiftModel giftModel) throws Exception {
                        if (giftModel != null && giftModel.data != null) {
                            PreferenceUtil.getInstance().putObject("gifts", giftModel);
                            if (mView != null) {
                                mView.showRewardDialog();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        parsingError(throwable);
                    }
                });
    }


    /**
     * Does nothing when there is no model or the book is already on the shelf; a user who is not
     * logged in is sent to the login screen and no request is made.
     */
    public void addBookShelf() {
        if (mBookInfoModel != null && !isFavorited) {
            if (isLogin()) {
                mDataManager.addBookShelf(mBookInfoModel.id, mBookInfoModel.alias_id)
                        .compose(mView.bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<FavoriteModel>() {
                            @Override
                            public void accept(FavoriteModel favoriteModel) throws Exception {
                                // The flag is set first so that a second tap during the steps
                                // below is already ignored.
                                isFavorited = true;
                                // Stores the current article_count for this book id once it has
                                // been added to the shelf.
                                ArticleCountCacheUtils.saveArticleCount(mBookInfoModel.id, mBookInfoModel.article_count);
                                mBus.send(new FavoriteCommand(mBookInfoModel.id));
                                // Shows a toast meaning "added to bookshelf".
                                ToastUtils.showSingleToast("加入书架成功");
                                mTaskUtil.actionFinish("4");
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mView != null) {
                                    mView.showError();
                                }
                                parsingError(throwable);
                            }
                        });

            } else {
                mView.toLogin();
            }
        }

    }

    /**
     * isFavorite takes the lifecycle transformer as an argument instead of being composed here,
     * and its success consumer is empty, so the answer is read only on the error path.
     */
    public void getFavoriteStatus(String bookId) {
        mDataManager.isFavorite(bookId, mView.bindToLifecycle())
                .subscribe(new Consumer<Void>() {
                               @Override
                               public void accept(Void v) throws Exception {

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // parsingError returns a status code, and the branch below
                                   // turns it into a yes/no; any code other than 204 counts as not
                                   // favorited.
                                   int code = parsingError(throwable);
                                   // status 204 means the book is already on the shelf
                                   if (code == 204) {
                                       if (mView != null) {
                                           isFavorited = true;
                                           mView.initFavoriteStatus(true);
                                       }

                                   } else {
                                       if (mView != null) {
                                           isFavorited = false;
                                           mView.initFavoriteStatus(false);
                                       }
                                   }
                               }
                           }
                );


    }

    /**
     * Throws a NullPointerException if called before initData has set a model.
     */
    public String getBookId() {
        return mBookInfoModel.id;
    }

    /**
     * Does nothing without a model; for a logged-in user, cached gifts open the dialog at once,
     * otherwise getGifts fetches them first and opens the dialog when they arrive.
     */
    public void reward() {
        if (mBookInfoModel == null) {
            return;
        }

        if (isLogin()) {
            GiftModel giftModel = PreferenceUtil.getInstance().getObject("gifts", GiftModel.class);
            if (giftModel != null && giftModel.data != null) {
                mView.showRewardDialog();
            } else {
                getGifts();
            }
        } else {
            mView.toLogin();
        }
    }

    /**
     * isLike is the item's current state: true sends cancleLike and false sends like; index
     * identifies the item the view should update.
     */
    public void postLike(final String commentType, final int index, boolean isLike) {
        // Checks login first, so no like request is made for a user who is not logged in.
        if(!isLogin()){
            mView.toLogin();
            return;
        }

        if(isLike){
            mDataManager.cancleLike(mBookInfoModel.id, commentType)
                    .compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Void>() {
                        @Override
                        public void accept(Void v) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // As in getFavoriteStatus, the result is read from the error path:
                            // only status 204 updates the view, and any other outcome leaves the
                            // like state unchanged.
                            int status = parsingError(throwable);
                            if(status == 204){
                                if(mView != null){
                                    mView.updateLikeStatus(index, false);
                                }
                            }
                        }
                    });
        }else{
            mDataManager.like(mBookInfoModel.id, commentType)
                    .compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Void>() {
                        @Override
                        public void accept(Void v) throws Exception {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            int status = parsingError(throwable);
                            if(status == 204){
                                if(mView != null){
                                    mView.updateLikeStatus(index, true);
                                }
                            }
                        }
                    });
        }
    }

}
