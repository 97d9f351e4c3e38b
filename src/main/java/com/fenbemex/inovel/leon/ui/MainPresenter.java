/*
 * Fetches update, activity and user data through DataManager and hands the results to the attached
 * view, and relays RxBus commands to that view. attachView must come first: it stores the view
 * that every Rx chain uses for lifecycle binding and registers the bus listeners, so a fetch
 * called before it dereferences a null view. Fetch requests run on the io scheduler and deliver on
 * the Android main thread, and failures are only logged. Device identifiers are uploaded together
 * with their SHA digest through callback-style requests.
 */
package com.fenbemex.inovel.leon.ui;

import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.data.db.DBEngine;
import com.fenbemex.inovel.common.command.NightModeCommand;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.leon.constant.command.TurnPageCommand;
import com.fenbemex.inovel.common.command.UpDatePersonInfoCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.ActivityModel;
import com.fenbemex.inovel.leon.models.LoginModel;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.net.RestCallback;
import com.fenbemex.inovel.leon.net.RestError;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.RxBus;
import com.fenbemex.inovel.leon.utils.Tool;
import com.fenbemex.inovel.manager.model.AppUpdateModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class MainPresenter implements MainContract.Presenter {

    @Inject
    DataManager mDataManager;
    @Inject
    RxBus mBus;
    /**
     * Set by attachView and null before it; every Rx chain here reads it for bindToLifecycle.
     */
    MainContract.View mView;

    @Inject
    public MainPresenter() {
    }

    @Override
    public void chekUpdate() {
        // The request runs on the io thread and the result arrives on the main thread, and
        // bindToLifecycle ties the stream to the view's lifecycle.
        mDataManager.chekUpdate()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appUpdateModel -> {
                    // Only the data field of the response reaches the view; any error is just
                    // logged through L.e.
                    mView.setUpdate(appUpdateModel.data);
                }, throwable -> L.e(throwable.getMessage()));
    }

    @Override
    public void getAcitvityInfo() {
        mDataManager.getAcitvityInfo()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityModel -> {
                    mView.showActivityPoster(activityModel);
                }, throwable -> L.e(throwable.getMessage()));
    }

    public void getUserInfo() {
        // Skips the request entirely when no user is logged in, so no UpDatePersonInfoCommand is
        // sent then.
        if (!LoginModelHelper.login()) return;
        mDataManager.getUserInfo()
                .compose(mView.bindToLifecycle())
                .map(new Function<LoginModel, LoginModel>() {
                    @Override
                    public LoginModel apply(LoginModel loginModel) throws Exception {
                        // Because map sits before observeOn, this database write runs on the io
                        // thread. If it throws, the error handler logs it and no update command is
                        // sent.
                        DBEngine.getInstance().savePersonInfo(loginModel.data);
                        return loginModel;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginModel -> mBus.send(new UpDatePersonInfoCommand()),
                        throwable -> L.e(throwable.getMessage()));
    }

    /**
     * Called from each attachView, so attaching twice adds a second pair of listeners, which stay
     * until the first view's lifecycle ends them.
     */
    private void registerBus() {
        mBus.toObservable(TurnPageCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(turnPageCommand -> mView.performClick(turnPageCommand.performClick));
        // The empty error handler swallows any error on this stream.
        mBus.toObservable(NightModeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nightModeCommand -> mView.changeNightMode(nightModeCommand.isNight),
                        throwable -> {
                        });
    }

    public void sendTurnCommand() {
        // Posts a RechargeCommand flagged true for other bus listeners; registerBus does not
        // subscribe to this type.
        mBus.send(new RechargeCommand(true));
    }

    @Override
    public void attachView(@NonNull MainContract.View view) {
        mView = view;
        // Must follow the assignment, since registerBus reads mView for lifecycle binding.
        registerBus();
    }

    @Override
    public void detachView() {

    }

    public void updateIMEI(String imei) {
        // Both the raw identifier and its SHA digest are sent.
        String shaImei = Tool.encryptToSHA(imei);
        mDataManager.updateIMEI(imei, shaImei).enqueue(new RestCallback<Void>() {
            @Override
            public void success(Void result) {
                // remember that the IMEI has been uploaded
                PreferenceUtil.getInstance().putBoolean("update_imei", true);
            }

            @Override
            public void failure(RestError error) {

            }
        });
    }

    public void updateAndroidID(String androidID) {
        // Same shape as updateIMEI, but nothing is recorded on success, so no preference marks
        // this upload as done.
        String shaID = Tool.encryptToSHA(androidID);
        mDataManager.updateAndroidID(androidID, shaID).enqueue(new RestCallback<Void>() {
            @Override
            public void success(Void result) {

            }

            @Override
            public void failure(RestError error) {

            }
        });
    }
}
