/*
 * Drives the book detail screen and the reward list screen. It takes a book from the launching
 * Bundle or fetches it by id, pushes it to the view, and then loads the gift catalogue and the
 * first rewards. attachView must run before any load, because every request binds to mView's
 * lifecycle and registerRxBus subscribes to reward and recharge commands there. mBookInfoModel and
 * isFavorited are shared state: reward paging, opening the reader and the shelf toggle all use the
 * loaded book's id, and isFavorite primes the flag that addBookShelf flips.
 */
package com.fenbemex.inovel.leon.ui.main.book;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.constant.command.FavoriteCommand;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.common.command.RewardCommand;
import com.fenbemex.inovel.leon.managers.BookShelfModelKepper;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.BookShelfModel;
import com.fenbemex.inovel.leon.models.FavoriteModel;
import com.fenbemex.inovel.leon.models.Favorite_DataModel;
import com.fenbemex.inovel.leon.models.GiftModel;
import com.fenbemex.inovel.leon.models.Response;
import com.fenbemex.inovel.leon.models.RewardModel;
import com.fenbemex.inovel.leon.net.RestCallback;
import com.fenbemex.inovel.leon.net.RestError;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.ui.ReadActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BookPresenter implements BookContract.Persenter {

    @Inject
    DataManager mDataManager;

    /**
     * Held as the base lifecycle type and cast per call to BookContract.View or
     * BookContract.RewardView, so each screen must implement the interface that the calls made on
     * it expect.
     */
    LifecycleView mView;

    /**
     * Set by initData, getBookInfo or initRewardList, and must be set before getRewardList,
     * startReadActivity or addBookShelf run, since each reads its id.
     */
    BookInfoModel mBookInfoModel;

    /**
     * True while the book is on the shelf as far as this presenter knows; set by isFavorite and by
     * each successful add or delete.
     */
    boolean isFavorited;

    @Inject
    RxBus mBus;

    @Inject
    public BookPresenter() {
    }

    /**
     * Requires attachView first, since both branches hand results to mView.
     */
    public void initData(Bundle t) {
        String from = t.getString("from_key");
        // An empty from_key means the Bundle already holds a full BookInfoModel; any other value
        // means it holds a shelf entry whose novel_id is used to fetch the book from the server.
        if (TextUtils.isEmpty(from))
        {
            mBookInfoModel=(BookInfoModel) t.getSerializable("_data_");
            // Loading goes ahead only when the model is present and both fields pass EmptyUtil.isNotEmpty.
            // Otherwise the view never receives data and nothing is requested.
            if(mBookInfoModel!=null&&EmptyUtil.isNotEmpty(mBookInfoModel.article_count)&&EmptyUtil.isNotEmpty(mBookInfoModel.id)) {

                // Stores the chapter count for this book id in the reader settings before showing
                // the book, e.g. article_count "120" is stored as 120.
                SettingManager.getInstance().setArticleCount(mBookInfoModel.id, Integer.parseInt(mBookInfoModel.article_count));
                ((BookContract.View) mView).setData(mBookInfoModel);
                getGifts();
                // The detail page shows only the first five rewards, from position 0.
                getRewardList(0,5);
            }
        }else
        {
            Favorite_DataModel favoriteModel=(Favorite_DataModel)t.getSerializable("_data_");
            getBookInfo(favoriteModel.novel_id);
        }

    }

    /**
     * On failure an error is shown, and neither gifts nor rewards are requested.
     */
    private void getBookInfo(String bookid)
    {
        mDataManager.getBookInfo(bookid)
                .compose(mView.<Response>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // The server copy becomes the current book; unlike the Bundle path, this
                        // path does not store the chapter count in SettingManager.
                        mBookInfoModel=(BookInfoModel) response.data;
                        ((BookContract.View) mView).setData(mBookInfoModel);
                        getGifts();
                        getRewardList(0,5);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError();
                    }
                });
    }

    /**
     * Entry point for the reward list screen: takes the book from the Bundle and loads a first
     * page of twenty rewards starting at position 0.
     */
    public void initRewardList(Bundle t) {
        mBookInfoModel = (BookInfoModel) t.getSerializable("_data_");
        getRewardList(0, 20);
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        // Must be set before registerRxBus, which binds its subscriptions to this view's
        // lifecycle.
        this.mView = view;
        registerRxBus();
    }

    private void registerRxBus() {
        // Bound to the view lifecycle. Each RewardCommand reloads the first five rewards, and
        // getRewardList moves delivery back to the main thread.
        mBus.toObservable(RewardCommand.class)
                .compose(mView.<RewardCommand>bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<RewardCommand>() {
                    @Override
                    public void accept(RewardCommand rewardCommand) throws Exception {
                        getRewardList(0, 5);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

        // A RechargeCommand with isTurnRecharge set closes the screen; it is observed on the main
        // thread because it touches the view.
        mBus.toObservable(RechargeCommand.class)
                .compose(mView.<RechargeCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RechargeCommand>() {
                    @Override
                    public void accept(RechargeCommand rechargeCommand) throws Exception {
                        if (rechargeCommand.isTurnRecharge) {
                            ((BookContract.View) mView).finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void detachView() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the reader at position 0 with the book's title and id. The chapter count defaults to
     * 20 when article_count is empty, and stays 20 when parsing throws, because the exception is
     * caught: "35" gives 35, "abc" gives 20.
     */
    public void startReadActivity(Context context) {
        int article_count = 20;
        try {
            if (EmptyUtil.isNotEmpty(mBookInfoModel.article_count)) {
                article_count = Integer.parseInt(mBookInfoModel.article_count);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ReadActivity.toActivity(context, mBookInfoModel.title, mBookInfoModel.id, article_count, 0);
    }

    @Subscribe
    public void onEvent(MsgEvent event) {
        // Both recharge event types close the screen in the same way.
        if (event.getType().equals("_turn_recharge_")) {
            ((BookContract.View) mView).finish();
        } else if (event.getType().equals("_turn_recharge__"))
        {
            ((BookContract.View) mView).finish();
        }
    }

    /**
     * Fetches the gift catalogue and caches it in preferences under "gifts" instead of handing it
     * to the view; a failure is only printed.
     */
    @Override
    public void getGifts() {
        mDataManager.getGifts()
                .compose(((BookContract.View) mView).<GiftModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GiftModel>() {
                    @Override
                    public void accept(GiftModel giftModel) throws Exception {
                        PreferenceUtil.getInstance().putObject("gifts", giftModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void getRewardList(final int sincePos, int limit) {
        // sincePos and limit page through the current book's rewards, e.g. (0, 5) for the detail
        // page and (0, 20) for the first page of the list screen.
        mDataManager.getRewardList(mBookInfoModel.id, sincePos, limit)
                .compose(mView.<RewardModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RewardModel>() {
                    @Override
                    public void accept(RewardModel rewardModel) throws Exception {
                        // The detail view only takes the list; the reward list screen also gets a
                        // flag that is true only when sincePos is 0, marking the first page.
                        if (mView instanceof BookContract.View) {
                            ((BookContract.View) mView).setRewardList(rewardModel.data);
                        } else {
                            ((BookContract.RewardView) mView).setRewardList(rewardModel.data, sincePos == 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError();
                    }
                });
    }

    /**
     * Toggles shelf membership by isFavorited: removes the book when it is set and adds it
     * otherwise. Either success updates the flag and the view and sends a FavoriteCommand on the
     * bus; a failure leaves the flag unchanged.
     */
    public void addBookShelf() {

        if(isFavorited){
            // The delete runs as a RestCallback request, so unlike the add branch it is not bound
            // to the view lifecycle.
            mDataManager.deleteBookShelf(mBookInfoModel.id).enqueue(new RestCallback<Void>() {
                @Override
                public void success(Void response) {
                    isFavorited=false;
                    ((BookContract.View) mView).setFavoriteStatus(isFavorited);
                    mBus.send(new FavoriteCommand());
                }

                @Override
                public void failure(RestError error) {
                    mView.showError();
                    // A short toast with a fixed message is shown in addition to the generic
                    // error.
                    PToastView.showShortToast(mDataManager.getContext(), "书本移出失败");
                }
            });
        }else {

            mDataManager.addBookShelf(mBookInfoModel.id)
                    .compose(mView.<FavoriteModel>bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<FavoriteModel>() {
                        @Override
                        public void accept(FavoriteModel response) throws Exception {
                            isFavorited = true;
                            ((BookContract.View) mView).setFavoriteStatus(isFavorited);
                            mBus.send(new FavoriteCommand());

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mView.showError();
                            throwable.printStackTrace();


                        }
                    });
        }
    }

    /**
     * Scans the locally kept shelf for an entry whose novel_id equals id. A match sets isFavorited
     * to true and returns it; no match, or no stored shelf, returns false and leaves the field
     * unchanged.
     */
    public boolean isFavorite(String id) {
        BookShelfModel bookShelfModel = BookShelfModelKepper.getBookShelfModel(mDataManager.getContext());
        if (bookShelfModel != null) {
            for (Favorite_DataModel model: bookShelfModel.data
                 ) {
               if(model.novel_id.equals(id))
               {
                    isFavorited=true;
                    return isFavorited;
               }
            }
        }
        return false;
    }
}
