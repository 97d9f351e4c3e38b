/*
 * Runs the recharge screen: it loads products into the view and listens on the event bus for
 * login, tracking, payment, wealth-change and network events. Every subscription is bound to the
 * view's lifecycle. A payment with status "1" reports the stored tracking data and refreshes the
 * balance. The balance is then written into the locally stored user, followed by a wealth-change
 * broadcast and a page-turn command. attachView must run before anything else, because every
 * method here dereferences mView.
 */
package com.fenbemex.inovel.leon.ui.main.recharge;

import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.reyun.tracking.sdk.Tracking;
import com.fenbemex.inovel.data.db.DBEngine;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.leon.constant.command.LoginCommand;
import com.fenbemex.inovel.leon.constant.command.NetWorkStateCommand;
import com.fenbemex.inovel.common.command.PayCommand;
import com.fenbemex.inovel.leon.constant.command.TrackingCommand;
import com.fenbemex.inovel.leon.constant.command.TurnPageCommand;
import com.fenbemex.inovel.common.command.UpDatePersonInfoCommand;
import com.fenbemex.inovel.leon.constant.command.WealthChangeCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.main.model.RechargeFromModel;
import com.fenbemex.inovel.module.recharge.model.BalanceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The injector sets mDataManager and mBus after the no-argument constructor returns, so both
 * fields are still null inside the constructor, and attachView sets mView.
 */
public class RechargePresenter implements RechargeContract.Presenter{
    @Inject
    DataManager mDataManager;
    @Inject
    RxBus mBus;
    RechargeContract.View mView;
    /**
     * Holds the last TrackingCommand seen on the bus; registerBus replaces it on every such event
     * and reads it when a "1" payment arrives.
     */
    TrackingCommand mTrackingCommand;

    @Inject
    public RechargePresenter(){}

    @Override
    public void getProducts() {
        // The request runs on the io scheduler and results arrive on the main thread;
        // bindToLifecycle ends the subscription with the view, so neither callback touches a
        // finished view.
        mDataManager.getProducts().compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productsModel -> {
                    mView.setProducts(productsModel.data);
                } ,throwable -> {
                    // On failure only the message is logged, and the view switches to its error
                    // state instead of receiving products.
                    L.e(throwable.getMessage());
                    mView.showError();
                });
    }

    /**
     * Fetches the balance, writes it into the stored user, then broadcasts the change; registerBus
     * calls this after a successful payment.
     */
    public void refreshBalance(){
        mDataManager.getBalance()
                .compose(mView.bindToLifecycle())
                .map(new Function<BalanceModel, BalanceModel>() {
                    @Override
                    public BalanceModel apply(BalanceModel balanceModel) throws Exception {
                        // The stored wealth is overwritten only when isNoEmpty accepts the balance
                        // string; otherwise the model passes through and the local user keeps its
                        // old value.
                        if(TextUtils.isNoEmpty(balanceModel.data)){
                            User user=DBEngine.getInstance().getPersonInfo();
                            user.setWelth(balanceModel.data);
                            DBEngine.getInstance().savePersonInfo(user);
                        }
                        return balanceModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // Sent even when the balance was not stored, so the WealthChangeCommand
                    // subscription below still refreshes the view.
                    mBus.send(new WealthChangeCommand());
                    // The page number depends only on whether a RechargeFromModel is stored under
                    // "recharge_from": present sends 4, absent sends 3.
                    if(PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class)!=null){
                        mBus.send(new TurnPageCommand(4));
                    }else{
                        mBus.send(new TurnPageCommand(3));
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void attachView(@NonNull RechargeContract.View view) {
        this.mView=view;
        // Registers a fresh set of bus subscriptions on every attach, each one tied to this view's
        // lifecycle.
        registerBus();
    }

    @Override
    public void detachView() {

    }

    /**
     * Wires bus events to view refreshes, tracking state, payment handling and product reloads; it
     * needs mView set because every subscription uses mView.bindToLifecycle().
     */
    public  void registerBus(){
        mBus.toObservable(LoginCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCommand -> {
                    mView.refreshPersonInfo();
                },(throwable)->{
                    throwable.printStackTrace();
                });
        mBus.toObservable(TrackingCommand.class).compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trackingCommand -> {
                    this.mTrackingCommand=trackingCommand;
                }, throwable -> throwable.printStackTrace());
        mBus.toObservable(PayCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payCommand -> {
                    // Only status "1" has an effect; "0" and "-1" are matched and then nothing
                    // happens.
                    if("1".equals(payCommand.mStatus)){
                        // The payment is reported with the fields of the most recent
                        // TrackingCommand, so a tracking event has to reach the bus before the pay
                        // result.
                        Tracking.setPayment(mTrackingCommand.transactionId,mTrackingCommand.paymentType, mTrackingCommand.currencyType,mTrackingCommand.currencyAmount);
                        refreshBalance();
                    }else if("0".equals(payCommand.mStatus)){
                    }else if("-1".equals(payCommand.mStatus)){
                    }
                }, throwable -> throwable.printStackTrace());
        mBus.toObservable(UpDatePersonInfoCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {

        });
        mBus.toObservable(WealthChangeCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wealthChangeCommand -> {
                    mView.refreshPersonInfo();
                });
        // Every network-state event triggers a product reload, whatever state it carries;
        // observeOn(io) means getProducts is called from an io thread, but its own chain still
        // delivers results on the main thread.
        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe(networkStateCommand -> {
                    getProducts();
                }, throwable -> {

                });
    }

}
