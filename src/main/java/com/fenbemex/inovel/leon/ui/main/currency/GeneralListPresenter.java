/*
 * Loads pages of books for one of three lists and passes each page, or a failure, back to its
 * view. init stores the page type, which then picks the list key and title for the first load,
 * each refresh and each load more. Each loader asks the data manager for 20 items from the given
 * start index on an IO thread and delivers on the main thread, composed with the view's lifecycle
 * transformer. A start index of zero marks the result as a refresh.
 */
package com.fenbemex.inovel.leon.ui.main.currency;

import com.fenbemex.inovel.leon.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GeneralListPresenter extends BasePresenter<GeneralListView> {

    @Inject
    public GeneralListPresenter() {
        super();
    }

    /**
     * Stays 0 until init sets it. onRefresh and onLoadMore read it, so they load nothing if called
     * before init.
     */
    private int mPagerType;
    public void init(int pagerType) {
        mPagerType = pagerType;
        getList(0);
    }

    public void getRecommendList(int startIndex) {
        mDataManager.getRecommendList("recommend_list", startIndex, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bookInfoModel -> {
                            // A start index of 0 tells the fragment to clear the old rows before
                            // adding the new ones.
                            mView.setList(bookInfoModel, startIndex == 0);
                        },
                        throwable -> {
                            mView.showError();
                        }
                );
    }

    public void getWeeklyList(int startIndex) {
        mDataManager.getRecommendList("weekly_hot_list", startIndex, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bookInfoModel -> {
                            mView.setList(bookInfoModel, startIndex == 0);
                        },
                        throwable -> {
                            mView.showError();
                        }
                );
    }

    public void getTrendingList(int startIndex) {
        mDataManager.getRecommendList("trending_list", startIndex, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bookInfoModel -> {
                            mView.setList(bookInfoModel, startIndex == 0);
                        },
                        throwable -> {
                            mView.showError();
                        }
                );
    }

    public void onRefresh() {
        getList(0);
    }

    public void onLoadMore(int startInedx) {
        // The caller passes the number of rows already shown, so the next page begins right after
        // them.
        getList(startInedx);
    }

    private void getList(int startIndex) {
        // Any type other than these three sets no title and starts no request, so the view gets
        // neither setList nor showError.
        switch (mPagerType) {
            case 5:
                mView.setTitle("推荐");
                getRecommendList(startIndex);
                break;
            case 6:
                mView.setTitle("本周热门");
                getWeeklyList(startIndex);
                break;
            case 7:
                mView.setTitle("潜力新作");
                getTrendingList(startIndex);
                break;
        }
    }
}
