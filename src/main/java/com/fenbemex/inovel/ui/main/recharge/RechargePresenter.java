/*
 * Runs a recharge page: it loads the product list and page config, refreshes the user's balance
 * after a successful payment, and can log in by device id before passing a purchase to the view.
 * Call init first, because the launch source it stores in mFrom later decides which bus command
 * refreshBalance sends and whether the page closes. attachView subscribes to login and payment
 * commands on the shared bus, so a LoginCommand reloads products and a PayCommand with status "1"
 * starts refreshBalance and getProducts. Each network call runs on the io scheduler, delivers on
 * the main thread and is bound to the view's lifecycle.
 */
package com.fenbemex.inovel.ui.main.recharge;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.CateRechargeCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.PayCommand;
import com.fenbemex.inovel.common.command.UpDatePersonInfoCommand;
import com.fenbemex.inovel.common.command.WealthChangeCommand;
import com.fenbemex.inovel.data.event.RechargeEvent;
import com.fenbemex.inovel.push.PushUtil;
import com.fenbemex.inovel.utils.DeviceUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RechargePresenter extends BasePresenter<RechargeView> {

    /**
     * The constructor does nothing; dependencies are set through field injection after
     * construction, as RechargePresenter_Factory shows.
     */
    @Inject
    public RechargePresenter() {
    }

    /**
     * Package-private so RechargePresenter_MembersInjector in the same package can assign it; it
     * is used only after a device-id login, to call alias.
     */
    @Inject
    PushUtil mPushUtil;

    /**
     * Launch source read from the "from_key" extra in init, or -1 when the extra is absent; the
     * values 4, 10, 11 and 12 change what refreshBalance does.
     */
    private int mFrom;

    /**
     * Loads the products into the view; on failure it logs the message and shows the generic
     * error.
     */
    public void getProducts() {
        mDataManager.getProducts()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeModel -> mView.setProducts(rechargeModel.data), throwable -> {
                    L.e(throwable.getMessage());
                    mView.showError();
                });
    }

    public void refreshBalance() {
        mDataManager.getBalance()
                .compose(mView.bindToLifecycle())
                .map(balanceModel -> {
                    if (TextUtils.isNoEmpty(balanceModel.data)) {
                        getUserHelper().setWelth(balanceModel.data);
                    }
                    return balanceModel;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balanceModel -> {
                    // 12 sends CateRechargeCommand, 4 sends WealthChangeCommand(true), and any
                    // other source sends the no-argument WealthChangeCommand; for example, 10
                    // sends the plain command and still closes the page below.
                    if (mFrom == 12) {
                        mBus.send(new CateRechargeCommand());
                    } else if (mFrom == 4) {
                        mBus.send(new WealthChangeCommand(true));
                    } else {
                        mBus.send(new WealthChangeCommand());
                    }
                    // pages opened from these sources close once the balance is refreshed
                    if (mFrom == 4 ||
                            mFrom == 10 ||
                            mFrom == 11 ||
                            mFrom == 12){
                        mView.finishPage();
                    }
                }, throwable -> {
                });
    }

    @Override
    public void attachView(@NonNull LifecycleView view) {
        // Bus subscriptions are registered on every attach, and each is bound to the view's
        // lifecycle.
        super.attachView(view);
        registerBus();
    }

    @Override
    public void detachView() {

    }

    public void registerBus() {

        // A login of any kind reloads products, because prices may depend on the account.
        mBus.toObservable(LoginCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginCommand -> getProducts(), throwable -> {

                });

        mBus.toObservable(PayCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(payCommand -> {
                    // Only status "1" does anything; refreshBalance and getProducts both run
                    // asynchronously, so their results can arrive in either order.
                    if ("1".equals(payCommand.mStatus)) {
                        // 充值成功
                        refreshBalance();
                        getProducts();
                        // Readers who came from source 4 get an extra analytics event in addition
                        // to the general success event below.
                        if (mFrom == 4) {
                            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_down_dialog_buy_recharge_success);
                        }
                        UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventRechargeParams.EVENT_ID_main_tab_recharge_event_success);
                    } else if ("0".equals(payCommand.mStatus)) {
                    } else if ("-1".equals(payCommand.mStatus)) {
                    }
                }, throwable -> {
                });

        mBus.toObservable(UpDatePersonInfoCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(upDatePersonInfoCommand -> {

                });
    }


    /**
     * The launch source is mapped to an analytics key: 0→2, 4→1, 10→4, 11→3, 12→5, and any other
     * value passes through, so a missing extra reports -1.
     */
    public void init(Intent intent) {
        // 传值
        mFrom = intent.getIntExtra("from_key", -1);
        int key;
        switch (mFrom) {
            case 0:
                key = 2;
                break;
            case 4:
                key = 1;
                break;
            case 10:
                key = 4;
                break;
            case 11:
                key = 3;
                break;
            case 12:
                key = 5;
                break;
            default:
                key = mFrom;
        }
        // 数据统计 进入充值页
        RechargeEvent event = new RechargeEvent();
        event.setFrom(key);
        // The event body is the RechargeEvent serialized to JSON with only the source set.
        EventAnalytics.getInstance().onEvent("88f4097ca2e1d4e14034d27d8336f330", TextUtils.toJson(event));
        getProducts();
        getConfig();
    }

    /**
     * Reports the price tier the user picked; the event carries only the price.
     */
    public void postPriceGear(String price) {
        // 数据统计 选择一个档位
        RechargeEvent event = new RechargeEvent();
        event.setPrice(price);
        EventAnalytics.getInstance().onEvent("fb39274ab5687c9d9d91d8e2cb237323", TextUtils.toJson(event));
    }

    /**
     * Config failures go to showConfigError, which is kept apart from the products' showError.
     */
    public void getConfig() {
        mDataManager.getRechargeConfig()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rechargeConfigModelResponse -> mView.setPageConfig(rechargeConfigModelResponse.data), throwable -> mView.showConfigError());

    }

    /**
     * Logs in with the IMEI, or with the Android ID when the IMEI is empty, then on success hands
     * the original price, from and pid to the view's pay.
     */
    public void getUdIdLogin(String price, String from, String pid) {
        mView.showLoading();
        String imei = DeviceUtil.getIMEI(getContext());

        if (EmptyUtil.isEmpty(imei)) {
            imei = DeviceUtil.getAndroidId(getContext());
        }

        mDataManager.getLoginUdId(imei)
                .compose(mView.bindToLifecycle())
                .map(loginModel -> {
                    // The user is saved in map, on the io thread, before the main-thread handler
                    // stores the token.
                    getUserHelper().saveUser(loginModel.data);
                    return loginModel.data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    mView.hideLoading();
                    mPushUtil.alias();
                    getUserHelper().setToken(user.getToken());
                    PreferenceUtil.getInstance().putString("login_type", "udid");
                    // This broadcast also reaches this presenter's own LoginCommand subscription,
                    // which reloads products.
                    mBus.send(new LoginCommand(2, true, user.isNewUser()));
                    mView.pay(price, from, pid);
                }, throwable -> {
                    // On failure the error is parsed, the generic error is shown and the loading
                    // indicator is hidden; pay is not called.
                    parsingError(throwable);
                    mView.showError();
                    mView.hideLoading();
                });
    }
}
