/*
 * Loads ranking pages of 20 from the DataManager and keeps the current list id in mActionID. The
 * view must be attached before any fetch, since every request calls back into mView.
 */
package com.fenbemex.inovel.leon.ui.main.ranking;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.RankingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Describe:    榜单界面的交互实现
 */

public class RankingPresenter implements RankingContract.Presenter {
    RankingContract.View mView ;
    @Inject
    DataManager mDataManager ;
    /**
     * Starts on the monthly list, the same tab the fragment selects when it starts.
     */
    String      mActionID = "monthly" ;

    @Inject
    public RankingPresenter() {}

    @Override
    public void attachView(@NonNull RankingContract.View v) {
        mView = v ;
    }

    @Override
    public void detachView() {

    }

    public void switchRanking(String actionId) {
        // A repeated id does nothing; a new id reloads from offset 0, which clears the shown list.
        if (!mActionID.equals(actionId)) {
            mActionID = actionId ;
            getRankingList(0);
        }
    }

    @Override
    public void getRankingList(int start) {
        // Work runs on the io scheduler and results arrive on the main thread; start equal to 0
        // tells the view to clear before adding rows, and any error goes to showError.
        mDataManager.getRankingList(mActionID , start , 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RankingModel rankingModel) -> mView.setRankingView(rankingModel , start==0) ,
                        throwable -> mView.showError());
    }
}
