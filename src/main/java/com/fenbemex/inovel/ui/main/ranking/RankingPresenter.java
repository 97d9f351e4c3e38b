/*
 * Loads pages of one gender's ranking list and hands each to the view, and finishes the view when
 * a recharge command with isTurnRecharge set arrives. init reads the ranking key and gender from
 * the arguments bundle and requests the first page; later pages come from calling getRankingList
 * with a nonzero start. mBus, mDataManager and mView come from BasePresenter, so attachView must
 * run before init, because both requests use mView.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.data.models.RankingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RankingPresenter extends BasePresenter<RankingView> {
    @Inject
    public RankingPresenter(){}
    /**
     * Default only until init overwrites it with the bundle value, which is null when "page_key"
     * is absent.
     */
    String mRankingKey = "original";
    String mDataAcquisitionsKey;
    String mGender;

    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        mBus.toObservable(RechargeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    if (command.isTurnRecharge){
                        mView.finish();
                    }
                }, throwable -> {});
    }

    @Override
    public void detachView() {

    }

    public void getRankingList(int start){
        // Requests 20 items from offset start on the io scheduler and delivers them on the main
        // thread; the second argument to setRankingView is true only for the first page (start 0)
        // and false for later ones, e.g. start 20; any error shows the view's error state.
        mDataManager.getRankingList(mRankingKey,
                mGender, start, 20)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RankingModel rankingModel) -> {
                    mView.setRankingView(rankingModel, start == 0);
                }, throwable -> mView.showError());
    }

    public void init(Bundle bundle) {
        mRankingKey = bundle.getString("page_key");
        mDataAcquisitionsKey = bundle.getString("data_acquisitions_key");
        mGender = bundle.getString("gender_key");
        getRankingList(0);
    }
}
