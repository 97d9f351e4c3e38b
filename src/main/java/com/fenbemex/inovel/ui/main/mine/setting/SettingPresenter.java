/*
 * Runs the settings screen's actions: it refreshes user data after login events, logs out,
 * switches night and eye modes, stores the auto-unlock flags, opens the store listing for rating,
 * and reads or clears the image cache. Results go back through SettingView. Mode and login changes
 * are also broadcast on the shared bus. attachView must run before getUserInfo or logout, because
 * both bind their streams to mView's lifecycle.
 */
package com.fenbemex.inovel.ui.main.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.NightModeCommand;
import com.fenbemex.inovel.push.PushUtil;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.ModeManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import rx.Observable;

public class SettingPresenter extends BasePresenter<SettingView> {

    @Inject
    PushUtil mPushUtil;

    @Inject
    public SettingPresenter() {

    }

    /**
     * Runs the base setup before subscribing, since the chain reads mView. logout posts a
     * LoginCommand too, so that event also reaches this subscriber. The empty error consumer
     * swallows stream errors instead of leaving them unhandled.
     */
    @Override
    public void attachView(@NonNull LifecycleView lifecycleView) {
        super.attachView(lifecycleView);

        mBus.toObservable(LoginCommand.class)
                .compose(mView.<LoginCommand>bindToLifecycle())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(loginCommand -> getUserInfo(), throwable -> {
                });
    }

    /**
     * Does nothing when the helper reports no login. Otherwise it fetches on the io scheduler,
     * stores the result in the user helper, then calls loginSuccess on the main thread. A failure
     * is only logged.
     */
    public void getUserInfo() {
        if (getUserHelper().isLogin()) {

            mDataManager.getUserInfo()       //获取UserInfo
                    .compose(mView.bindToLifecycle())
                    .map(userInfoResponse -> {
                        // This map sits before observeOn, so the helper is updated on the io
                        // thread before the view is told.
                        getUserHelper().update(userInfoResponse.data);
                        return userInfoResponse;
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userInfoResponse ->
                            mView.loginSuccess(), throwable -> L.e(throwable.getMessage()));
        }
    }

    /**
     * The success and error branches do the same local cleanup, so the user is signed out on this
     * device even when the server call fails.
     */
    public void logout() {
        mDataManager.logout()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    //清除别名
                    mPushUtil.removeAlias();
                    getUserHelper().deleteUser();
                    // Broadcasts the sign-out to other bus subscribers, including the one set up
                    // in attachView.
                    mBus.send(new LoginCommand(-1, false, false));
                    mView.logout();
                }, throwable -> {
                    //清除别名
                    mPushUtil.removeAlias();
                    getUserHelper().deleteUser();
                    mBus.send(new LoginCommand(-1, false, false));
                    mView.logout();
                });
    }

    /**
     * Saves the choice under the "-isNightMode" preference key before applying and broadcasting
     * it, so readers of that key see the new value.
     */
    public void changeNightMode(boolean isNightMode) {
        PreferenceUtil.getInstance().putBoolean("-isNightMode", isNightMode);
        ModeManager.changeNightMode(isNightMode);
        mBus.send(new NightModeCommand(isNightMode));
        mView.changeNightMode(isNightMode);
    }

    /**
     * Writes no preference here, unlike changeNightMode. It broadcasts a NightModeCommand and
     * calls the view's changeNightMode, both with the eye-mode flag.
     */
    public void changeEyeMode(boolean isScreeEye) {
        ModeManager.changeEyeMode(isScreeEye);
        mBus.send(new NightModeCommand(isScreeEye));
        mView.changeNightMode(isScreeEye);
    }

    public void toRating(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // Needed because the caller may pass a non-Activity context.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // If no installed app handles the market scheme, startActivity throws; the exception is
        // printed and nothing opens.
        try {
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveConsumptionAction(Boolean isSavaConsume) {
        ModeManager.setAutoUnlockChapter(isSavaConsume);
    }

    public void saveUnlockScreenAction(Boolean isScreenUnlock) {
        ModeManager.setUnlockScreen(isScreenUnlock);
    }

    /**
     * Cleans the cache on an io thread, then on the main thread shows a toast and asks the view to
     * re-query the size. Unlike the bus streams, this one is not bound to the view's lifecycle.
     */
    public void clearCatch(Context context) {
        Observable.create(subscriber -> {
            subscriber.onNext(ImageLoader.cleanCache(context));
            subscriber.onCompleted();
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    PToastView.showCenterToast(context, "清理完成");
                    mView.getCatchSize();
                });
    }

    /**
     * The value is cast to String, so this relies on ImageLoader.getCacheSize producing a String.
     */
    public void getCatchSize(Context context) {
        Observable.create(subscriber -> {
            subscriber.onNext(ImageLoader.getCacheSize(context));
            subscriber.onCompleted();
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(o -> mView.setCatchSize((String) o));
    }
}
