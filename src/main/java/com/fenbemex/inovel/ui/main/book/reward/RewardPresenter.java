/*
 * Loads reward data for one novel and drives a RewardView. initData reads the novel id from the
 * intent and starts the billboard request and the first-page request. Each request runs on an io
 * thread, delivers on the main thread and is tied to the view's lifecycle. reward checks login and
 * a cached gift list before the dialog is shown, and fetches and caches gifts first when none are
 * stored.
 */
package com.fenbemex.inovel.ui.main.book.reward;

import android.content.Intent;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.data.models.GiftModel;
import com.fenbemex.inovel.data.models.RewardModel;
import com.fenbemex.inovel.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RewardPresenter extends BasePresenter<RewardView> {

  String mNovelID;

  @Inject public RewardPresenter() {
  }

  public void initData(Intent in) {
    mNovelID = in.getStringExtra("novel_id");
    // With an empty id no request is made, and reward later returns early for the same reason.
    if (!TextUtils.isEmpty(mNovelID)) {
      getRewardBillboardList(10);
      getRewardList(0, 20);
    }
  }

  public void getRewardList(final int offset, final int count) {
    mDataManager.getRewardList(mNovelID, offset, count)
        .compose(mView.<RewardModel>bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(rewardModel -> {
              // Offset 0 marks the result as fresh, so the view replaces its rows instead of
              // appending to them.
              mView.setRewardList(rewardModel.data, offset == 0);
            },
            throwable -> {
              mView.showError();
            }
        );
  }

  public void getRewardBillboardList(int limit) {
    mDataManager.getRewardBillBoard(mNovelID, limit)
        .compose(mView.<RewardModel>bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> {
              mView.setBillboardList(model.data);
            },
            throwable -> {
              mView.showError();
            });
  }

  public void reward() {
    if (TextUtils.isEmpty(mNovelID)) return;
    if (isLogin()){
      GiftModel gift = PreferenceUtil.getInstance().getObject("gifts", GiftModel.class);
      // A missing cache, or a cache without data, triggers a network fetch, and getGifts then
      // opens the dialog once the gifts are stored.
      if (gift == null || gift.data == null) getGifts(mNovelID);
      else mView.showRewardDialog(mNovelID);
    }else {
      mView.toLogin();
    }
  }

  public void getGifts(String novelID) {
    mDataManager.getGifts(1)
        .compose(mView.<GiftModel>bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            model -> {
              if(model !=null && model.data != null) {
                PreferenceUtil.getInstance().putObject("gifts", model);
                if (mView !=null)mView.showRewardDialog(novelID);
              }
            },
            throwable -> {
              // Failures here go to parsingError rather than showError, so the list screen's empty
              // view is not shown for them.
              parsingError(throwable);
            }
        );
  }
}
