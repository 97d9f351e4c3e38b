/*
 * Drives the user's own account screen by fetching balance, profile, consumption and recharge
 * history, update info and service contacts through DataManager. Each call runs on the io
 * scheduler, delivers results on the Android main thread and is bound to the attached view's
 * lifecycle. attachView must come before any fetch, because every pipeline uses mView. A balance
 * fetch stores the new wealth in the local User record, then posts WealthChangeCommand, which this
 * presenter hears and answers by reloading user info. Contact details are cached in preferences,
 * so initData fetches them only when one is missing.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.reyun.tracking.sdk.Tracking;
import com.fenbemex.inovel.data.db.DBEngine;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.leon.constant.command.LoginCommand;
import com.fenbemex.inovel.common.command.UpDatePersonInfoCommand;
import com.fenbemex.inovel.leon.constant.command.WealthChangeCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.LoginModel;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.models.ServiceContactModel;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.manager.model.AppUpdateModel;
import com.fenbemex.inovel.module.mine.model.ConsumptionModel;
import com.fenbemex.inovel.module.mine.model.RechargeHistoryModel;
import com.fenbemex.inovel.module.recharge.model.BalanceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MinePresenter implements MineContract.Presenter {

    @Inject
    DataManager mDataManager;
    @Inject
    RxBus mBus;
    LifecycleView mView;

    @Inject
    public MinePresenter() {
    }

    /**
     * Each call adds a new set of bus subscriptions that end with the view's lifecycle, so
     * attaching twice doubles every reaction.
     */
    private void registerBus() {
        mBus.toObservable(ConsumeCommand.class).compose(mView.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumeCommand -> {
                // A consumption changes the balance, and refetching it starts the chain
                // getBalance, then WealthChangeCommand, then getUserInfo.
                getBalance();
            }, throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(LoginCommand.class).compose(mView.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumeCommand -> {
                // The new user id is reported to Tracking before the view is given null through
                // setData.
                Tracking.setLoginSuccessBusiness(LoginModelHelper.userId());
                ((MineContract.MineView) mView).setData(null);

            }, throwable -> {
            });
        mBus.toObservable(UpDatePersonInfoCommand.class).compose(mView.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumeCommand -> {
                ((MineContract.MineView) mView).refreshPersonInfo();
            }, throwable -> L.e(throwable.getMessage()));
        // getBalance in this same presenter posts this command after it stores a balance, so both
        // sides of the exchange live here.
        mBus.toObservable(WealthChangeCommand.class).compose(mView.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumeCommand -> {
                getUserInfo();
            }, Throwable::printStackTrace);
    }

    public void getUserInfo() {
        // With no logged-in user, nothing is fetched, saved or refreshed.
        if (LoginModelHelper.login()) {
            mDataManager.getUserInfo().compose(mView.bindToLifecycle())
                .map(loginModel -> {
                    // This save runs on the io thread before the main-thread refresh, so
                    // refreshPersonInfo sees the stored profile.
                    DBEngine.getInstance().savePersonInfo(loginModel.data);
                    return loginModel;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginModel -> {
                    ((MineContract.MineView) mView).refreshPersonInfo();
                }, throwable -> L.e(throwable.getMessage()));
        }
    }

    @Override
    public void getBalance() {
        mDataManager.getBalance().compose(mView.bindToLifecycle())
            .map(m -> {
                // Only a non-empty balance string overwrites the stored wealth. An empty value
                // leaves the User row as it was, yet WealthChangeCommand is still sent.
                if (TextUtils.isNoEmpty(m.data)) {
                    User user = DBEngine.getInstance().getPersonInfo();
                    user.setWelth(m.data);
                    DBEngine.getInstance().savePersonInfo(user);
                }
                return m;
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(m -> {
                // Sent after every successful response, whether or not the stored wealth changed.
                mBus.send(new WealthChangeCommand());
            }, Throwable::printStackTrace);
    }

    @Override
    public void getConsumptionHistory() {
        mDataManager.getConsumptionHistory().compose(mView.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listModel -> {
                ((MineContract.View) mView).setData(listModel.data);
            }, throwable -> {
                // Failures are logged and also shown to the user through the view.
                L.e(throwable.getMessage());
                mView.showError();
            });
    }

    @Override
    public void getRechargeHistory() {
        mDataManager.getRechargeHistory().compose(mView.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(listModel -> {
                ((MineContract.View) mView).setData(listModel.data);
            }, throwable -> {
                L.e(throwable.getMessage());
                mView.showError();
            });
    }

    @Override
    public void attachView(@NonNull LifecycleView mView) {
        // The view must be set before registerBus, which binds each subscription to it.
        this.mView = mView;
        registerBus();
    }

    @Override
    public void detachView() {
    }

    public void chekUpdate() {
        // A failed update check is only logged, and the view gets no error.
        mDataManager.chekUpdate().compose(mView.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(unReadCountModel -> {
                ((MineContract.View) mView).setData(unReadCountModel.data);
            }, throwable -> {
                L.e(throwable.getMessage());
            });
    }

    public void getServiceContact() {
        mDataManager.getServiceContact().compose(mView.bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(serviceContactModel -> {
                // Only the first QQ entry and the first phone entry are cached, under the keys
                // that initData checks.
                PreferenceUtil.getInstance().putString("contact_qq",serviceContactModel.data.qq.get(0));
                PreferenceUtil.getInstance().putString("contact_phone",serviceContactModel.data.tel.get(0));
                ((MineContract.View) mView).setData(serviceContactModel.data);
            }, throwable -> {
                L.e(throwable.getMessage());
                ((MineContract.View) mView).showError();
            });
    }

    public void initData() {
        // Either key being empty triggers a full fetch. For example, a cached phone with qq still
        // "" still refetches both.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance().getString("contact_phone", ""))
            || TextUtils.isEmpty(PreferenceUtil.getInstance().getString("contact_qq", ""))) {
            getServiceContact();
        }
    }
}
