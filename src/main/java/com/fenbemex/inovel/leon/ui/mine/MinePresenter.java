/*
 * Presents the user's account screens: each get method fetches one result from DataManager on the
 * io scheduler, delivers it on the Android main thread and hands it to the attached view, cast to
 * MineContract.MineView or MineContract.View depending on the call. attachView must run first,
 * because it stores the view that every pipeline binds to and starts both the RxBus subscription
 * and the EventBus registration. detachView only unregisters from EventBus. A ConsumeCommand on
 * RxBus triggers a user-info reload, and MsgEvent types on EventBus clear the view's data, refetch
 * the balance or redraw it from local state.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.models.UserModel;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.manager.model.AppUpdateModel;
import com.fenbemex.inovel.module.mine.model.ConsumptionModel;
import com.fenbemex.inovel.module.mine.model.RechargeHistoryModel;
import com.fenbemex.inovel.module.recharge.model.BalanceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MinePresenter implements MineContract.Presenter {
    @Inject
    DataManager mDataManager;
    /**
     * Only attachView sets this, and injection does not; every request method calls
     * bindToLifecycle on it, so calling one before attachView throws NullPointerException.
     */
    LifecycleView mView;
    @Inject
    RxBus mBus;

    @Inject
    public MinePresenter() {
    }

    /**
     * Reloads user info on each ConsumeCommand posted to RxBus; the subscription is bound to the
     * view's lifecycle, and each attachView call adds one more.
     */
    private void setBus() {
        mBus.toObservable(ConsumeCommand.class)
                .compose(mView.<ConsumeCommand>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> getUserInfo());
    }

    /**
     * On error nothing reaches the view, so the balance already on screen stays as it was.
     */
    @Override
    public void getBalance() {
        mDataManager.getBalance()
                .compose(mView.<BalanceModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        res -> ((MineContract.MineView) mView).refreshBalance(res.data),
                        err -> {
                        });
    }

    @Override
    public void getUserInfo() {
        mDataManager.getUserInfo()
                .compose(mView.<UserModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((MineContract.MineView) mView).refreshData(res.data);
                }, err -> {
                });
    }

    /**
     * Unlike balance and user info, a failure here reaches the view through showError, so a list
     * screen can leave its loading state.
     */
    @Override
    public void getConsumptionHistory() {
        mDataManager.getConsumptionHistory()
                .compose(mView.<ConsumptionModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((MineContract.View) mView).setData(res.data);
                }, err -> {
                    mView.showError();
                });
    }

    /**
     * RechargeHistoryFragment calls this for both the first load and pull-to-refresh; res.data
     * goes to setData and any error goes to showError.
     */
    @Override
    public void getRechargeHistory() {
        mDataManager.getRechargeHistory()
                .compose(mView.<RechargeHistoryModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    ((MineContract.View) mView).setData(res.data);
                }, err -> {
                    mView.showError();
                });
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        // The view must be stored before setBus, because setBus binds its subscription to this
        // view's lifecycle.
        mView = view;
        setBus();
        // register with the default EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        // unregister from the default EventBus
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(MsgEvent event) {
        // _turn_mine_ asks the server for the balance, while _update_money_ redraws it from the
        // locally held LoginModelHelper.userWelth() without a request; login-state and user-info
        // updates both pass null to setData.
        if (event.getType().equals("_update_login_state_")) {
            ((MineContract.MineView) mView).setData(null);
        } else if (event.getType().equals("_turn_mine_")) {
            getBalance();
        }
        if (event.getType().equals("_update_money_")) {
            ((MineContract.MineView) mView).refreshBalance(LoginModelHelper.userWelth());
        }
        if (event.getType().equals("_update_user_info_")) {
            ((MineContract.MineView) mView).setData(null);
        }
    }

    /**
     * The whole AppUpdateModel is passed to setData, not its data field, and errors are ignored.
     */
    public void chekUpdate() {
        mDataManager.chekUpdate().
                compose(mView.<AppUpdateModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> ((MineContract.View) mView).setData(res), err -> {
                });
    }
}
