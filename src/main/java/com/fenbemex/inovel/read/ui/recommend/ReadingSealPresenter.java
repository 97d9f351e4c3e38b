/*
 * Loads everything the recommendation page shows for one book and pushes it to the view. init
 * reads the book id and alias from the intent and requests the book info. Only on success does it
 * fill the header, then request tippers at offset 0, limit 10, and the related-book list. Each
 * request runs on the io scheduler, delivers on the main thread, is bound to the view's lifecycle
 * and only logs errors. Attaching subscribes to reward commands, which reload tippers, and gifts
 * are fetched when no copy is cached in preferences.
 */
package com.fenbemex.inovel.read.ui.recommend;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.RewardCommand;
import com.fenbemex.inovel.common.command.TurnPageCommand;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.GiftModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.RewardModel;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 荐读戳记
 */

public class ReadingSealPresenter extends BasePresenter<ReadingSealView> {
    /**
     * Both values are read once in init and may be empty strings, since start() stores "" in place
     * of values that EmptyUtil.isEmpty matches.
     */
    private String nid;
    private String alias_id;

    @Inject
    public ReadingSealPresenter() {
    }

    public String getNid() {
        return nid;
    }

    public String getAlias_id() {
        return alias_id;
    }

    /**
     * A null intent leaves nid and alias_id null and starts no request.
     */
    public void init(Intent intent) {
        if (intent != null) {
            nid = intent.getStringExtra("nid");
            alias_id = intent.getStringExtra("alias_id");
            getBookInfo();
            // Gifts are fetched only when nothing is stored under the "gifts" key; once getGifts
            // stores a copy, later init calls skip the request.
            GiftModel giftModel = (GiftModel) PreferenceUtil.getInstance().getObject("gifts", GiftModel.class);
            if (giftModel == null) {
                getGifts();
            }
        }
    }

    public void getRecommendBookList() {
        mDataManager.getRelated(nid, 0, 6)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BookListModel bookListModel) -> {
                    mView.setRecommendList(bookListModel);
                }, throwable -> {
                    L.e(throwable.getMessage());
                });
    }

    /**
     * offset and limit go straight to getTippers; both callers in this class pass 0 and 10, so
     * each reload asks for the same first page.
     */
    public void getRewardList(int offset, int limit) {
        mDataManager.getTippers(nid, offset, limit)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RewardModel responseModel) -> {
                    mView.setRewardCard(responseModel.data);
                }, throwable -> {
                    L.e(throwable.getMessage());
                });
    }

    private void getBookInfo() {
        mDataManager.getBookInfo(nid, alias_id)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Response bookInfoModelResponse) -> {
                    // The response data is cast to BookInfoModel. The header is filled first, so
                    // its book id is already set when the reward list arrives.
                    mView.setHeadViewData((BookInfoModel) bookInfoModelResponse.data);
                    getRewardList(0, 10);
                    getRecommendBookList();
                }, throwable -> {
                    L.e(throwable.getMessage());
                });
    }

    public void gotoBookShelf() {
        // Both navigation commands share the first argument 4; the second is 0 here and 1 in
        // gotoBookStore.
        mBus.send(new TurnPageCommand(4, 0));
    }

    public void gotoBookStore() {
        mBus.send(new TurnPageCommand(4, 1));
    }


    private void registerRxBus() {
        mBus.toObservable(RewardCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(Schedulers.io())   //所在线程
                .subscribe(recruitmentCommand -> {
                    // Each RewardCommand received while the view's lifecycle binding is active
                    // re-requests offset 0, limit 10.
                    getRewardList(0, 10);
                }, throwable -> {
                    L.e(throwable.getMessage());
                });
    }

    public void getGifts() {
        mDataManager.getGifts(1)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((GiftModel giftModel) -> {
                    // Only a response with non-null data is cached; a failure leaves the cache
                    // empty, so the next init call tries again.
                    if (giftModel != null && giftModel.data != null) {
                        PreferenceUtil.getInstance().putObject("gifts", giftModel);
                    }
                }, throwable -> {
                });
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        // Runs on every attach, so each attach adds one bus subscription bound to the view's
        // lifecycle.
        registerRxBus();
    }
}
