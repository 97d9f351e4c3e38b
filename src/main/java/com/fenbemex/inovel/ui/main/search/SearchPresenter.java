/*
 * Drives the search screen. When the screen opens it loads saved search history, hot words and a
 * best-selling list. It also runs keyword and autocomplete searches, loads and rewards coupon
 * novels, and keeps the history list both in memory and in SearchManager storage. Each network
 * call goes through mDataManager on an io thread, is tied to the view's lifecycle via
 * bindToLifecycle, and delivers its result to the SearchView on the main thread. initData or
 * getData must run before saveSearchHistory, since they set mSearchHistorys.
 */
package com.fenbemex.inovel.ui.main.search;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.HotWordModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.data.models.SearchModel;
import com.fenbemex.inovel.helper.SearchHotWordKepper;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.SearchManager;
import com.fenbemex.inovel.utils.TaskUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchView> {

    @Inject
    TaskUtil mTaskUtil;
    /**
     * In-memory history, newest first, capped at nine entries by saveSearchHistory. getData
     * replaces the whole list.
     */
    List<String> mSearchHistorys;

    @Inject
    public SearchPresenter() {
    }

    public void initData() {
        // getData replaces this empty list straight away with the stored history.
        mSearchHistorys = new ArrayList<>(9);
        getData();
    }

    public void getData() {
        //获取历史记录
        mSearchHistorys = SearchManager.getSearchHistory();
        // The boolean tells the view whether any history exists: true for one saved keyword, false
        // for none.
        if (mSearchHistorys.size() > 0) {
            L.e("SearchManager.getSearchHistory() : " + mSearchHistorys.size());
            mView.setSearchHistory(mSearchHistorys, true);
        } else {
            L.e("SearchManager.getSearchHistory() :  null");
            mView.setSearchHistory(mSearchHistorys, false);
        }

        // When SearchManager says a refresh is due, hot words come from the network. Otherwise the
        // cached model is used, and the network call runs only if that model is missing or empty.
        // The first cached word also becomes the search-bar text.
        if (SearchManager.isNeedGetHorWord()) {
            getHotWords();
        } else {
            HotWordModel hotWordModel = SearchHotWordKepper.getHotWordModel();
            if (hotWordModel != null && hotWordModel.data.size() > 0) {
                mView.setSearchBarText(hotWordModel.data.get(0));
                mView.setData(hotWordModel);
            } else {
                getHotWords();
            }
        }
        // The best-selling request runs on every getData call, whichever hot-word branch was
        // taken.
        getBestSelling();
    }

    private void getBestSelling() {
        mDataManager
                .getBestSelling(0, 4)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> mView.setBestSellingList(model),
                        throwable -> {
                        }
                );
    }


    private void getHotWords() {
        mDataManager
                .getHotWords()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Saving before display lets the next getData use this cache when no refresh
                    // is due.
                    SearchHotWordKepper.saveHotWordModel(model);//保存热词
                    mView.setData(model);//显示到UI
                }, throwable -> {
                });
    }

    public void search(String keyWord, int page) {
        mView.hideAutoComplete();
        mDataManager.searchBook(keyWord, "", "", "", page, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                            if (mView != null) {
                                // The second argument is true only for page 0. For example,
                                // search("x", 0) passes true and search("x", 1) passes false.
                                mView.setSearchList(model, page == 0);
                            }
                            mTaskUtil.actionFinish("3");
                            // couponNovelList is called on both the success and the failure path,
                            // so the recommendation list loads after every search attempt.
                            couponNovelList();
                        },
                        throwable -> {
                            if (mView != null) {
                                mView.showError();
                            }
                            couponNovelList();
                        });
    }

    public void searchAutoComplete(String keyWord) {
        mView.hideHotView();
        mDataManager.searchAutoComplete(keyWord)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (mView != null)
                        mView.setAutoCompleteList(data.data);
                    mTaskUtil.actionFinish("3");
                }, throwable -> {
                });
    }

    /**
     * 精彩推荐
     */
    public void couponNovelList() {
        mDataManager.couponNovelList(20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (mView != null) {
                        mView.setCouponNovel(data.data);
                    }
                }, throwable -> {
                    if (mView != null) {
                        mView.setCouponError();
                    }
                });
    }

    public void couponNovelReward(String bookId, final int position) {
        mDataManager.couponNovelReward(bookId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                }, throwable -> {
                    // The success callback does nothing. The view marks a position as rewarded
                    // only when the error parser reports 204.
                    if (parsingError(throwable) == 204) {
                        if (mView != null)
                            mView.setCouponNovelReward(position);
                    }
                });
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        // The parent call comes first because the subscription below uses mView straight away.
        super.attachView(view);
        /*监听购买事件 */
        mBus.toObservable(RechargeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                            // A RechargeCommand posted on the bus with isTurnRecharge set closes
                            // this screen. The subscription ends with the view's lifecycle.
                            if (command.isTurnRecharge) {
                                mView.finishPage();
                            }
                        }, throwable ->
                                throwable.printStackTrace()

                );
    }

    public void saveSearchHistory(String keyWord) {
        // Duplicates are ignored, so searching an existing keyword again leaves its position
        // unchanged. With nine entries, index 8 is dropped before the new keyword goes to the
        // front. For example, [a..i] plus "j" becomes [j, a..h].
        if (!mSearchHistorys.contains(keyWord)) {
            if (mSearchHistorys.size() == 9) {
                mSearchHistorys.remove(8);
            }
            mSearchHistorys.add(0, keyWord);
            SearchManager.saveSearchHistory(mSearchHistorys);
        }
    }

    public void clearSearchHistory() {
        // Storage and the list are cleared only when the list exists. The view is told there is no
        // history in either case.
        if (mSearchHistorys != null) {
            SearchManager.clearSearchHistory();
            mSearchHistorys.clear();
        }
        mView.setSearchHistory(mSearchHistorys, false);
    }
}
