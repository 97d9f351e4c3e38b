/*
 * Main-screen presenter. attachView subscribes the view to bus commands that switch tabs, toggle
 * badges and red dots, route push messages or react to a login. Most public methods start one
 * request through mDataManager and hand the result to mView. mView, mDataManager and mBus come
 * from BasePresenter and are shared by every method, so attachView must run before any other call.
 * The continue-reading prompt is loaded from two places: after getAcitvityInfo finishes, and after
 * a successful login command. Progress that must outlive the screen is kept in PreferenceUtil
 * keys: the last red-dot check time, the clipboard params and the IMEI-sent flag.
 */
package com.fenbemex.inovel.ui;

import android.support.v4.app.FragmentActivity;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.BadgeHideCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.WheelCommand;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.data.models.TargetTypeModel;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.utils.DeviceUtil;
import com.fenbemex.inovel.utils.Tool;
import com.fenbemex.inovel.common.command.FasterReadCommand;
import com.fenbemex.inovel.common.command.MineRoddotCommand;
import com.fenbemex.inovel.common.command.NightModeCommand;
import com.fenbemex.inovel.common.command.PreferenceCommand;
import com.fenbemex.inovel.common.command.TaskCommand;
import com.fenbemex.inovel.common.command.TurnPageCommand;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.PermissionsChecker;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.utils.UpdateManage;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Start-up requests of the main page (update, activity poster, red dots, continue reading, device
 * id) and the bus commands that switch its tabs.
 */
public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Used only by updateDeviceId, which skips the IMEI report while any of Constant.PERMISSIONS
     * is missing.
     */
    @Inject
    PermissionsChecker mPermissionsChecker;
    @Inject
    PayUtil mPayUtil;
    /**
     * Turns a TargetTypeModel into navigation; reached only through route().
     */
    @Inject
    Route mRoute;

    /**
     * The injected fields are still null here; they are filled after construction, so this
     * constructor must not use them.
     */
    @Inject
    public MainPresenter() {
    }

    @Override
    public void attachView(LifecycleView view) {
        // This runs first because registerBus dereferences mView through bindToLifecycle().
        super.attachView(view);
        // Each attach adds a new set of subscriptions, each tied to the attached view's lifecycle.
        registerBus();
    }

    /**
     * Every subscription delivers on the main thread and only logs errors. In RxJava an exception
     * thrown in a handler reaches that error callback and ends the subscription, so after one
     * failure that command type is ignored until the next attach.
     */
    private void registerBus() {
        mBus.toObservable(TaskCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> onTask(command.mAction), throwable -> L.e(throwable.getMessage()));
        // page 0 clicks the bookshelf tab; any other value, for example 1, clicks the home tab.
        mBus.toObservable(TurnPageCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> mView.performClick(command.page == 0 ? R.id.main_tab_bookshelf : R.id.main_tab_home), throwable -> L.e(throwable.getMessage()));
        // The flag is inverted: a command with badgeHide true calls badgeHide(false).
        mBus.toObservable(BadgeHideCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> mView.badgeHide(!command.badgeHide), throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(MineRoddotCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> mView.setMineRedDot(), throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(PreferenceCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> mView.toReadPreference(), throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(FasterReadCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> mView.fastReadStatus(command.fastReadStatus), throwable -> L.e(throwable.getMessage()));
        // isNight is inverted before it reaches the view, so isNight true calls
        // changeNightMode(false).
        mBus.toObservable(NightModeCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> mView.changeNightMode(!command.isNight), throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(UMessageCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    // A constant-first equals is used, so a null toPage is skipped instead of
                    // throwing. Messages for any other page are ignored here.
                    if ("MainActivity".equals(command.toPage)) {
                        route(Route.FROM_PUSH, command.model);
                    }
                }, throwable -> L.e(throwable.getMessage()));
        // Wheel actions go through the same switch as TaskCommand, which is where "exit_wheel" and
        // "recharge_wheel" are handled.
        mBus.toObservable(WheelCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> onTask(command.mAction), throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(LoginCommand.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(command -> {
                    // A failed login does nothing; on success the gift dialog is shown first and
                    // the read history is then reloaded for the new account.
                    if (command.mLoginStatus) {
                        mView.showNewUserGift(command.mIsNewUser);
                        getReadHistory();
                    }
                }, throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(DownloadMessage.class).compose(mView.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> mView.batchDownComplete(message), throwable -> L.e(throwable.getMessage()));
    }

    public void route(String from, TargetTypeModel model) {
        // The view's context is passed on, so the view must still be attached when a push message
        // arrives.
        mRoute.route(mView.getContext(), from, model);
    }

    /**
     * Opens the book of a finished batch download at the first chapter downloaded.
     */
    public void readDownloaded(DownloadQueue queue) {
        // The lookup runs on the io scheduler; toRead gets the returned book together with
        // queue.start, so reading begins at the first downloaded chapter and not at the book's
        // saved position.
        mDataManager.getBookInfo(queue.bookId, queue.aliasId)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> mView.toRead(response.data, queue.start), throwable -> parsingError(throwable));
    }

    /**
     * On the first install the package params of this install are fetched once; HeaderInterceptor
     * sends them after the reading preference has been picked.
     */
    public void getClipboardParams() {
        // A request is made only when the first-install flag is still true (it defaults to true
        // when never stored) and no params have been saved yet. Once params are stored, every
        // later call returns here.
        if (!PreferenceUtil.getInstance().getBoolean("is_first_install", true) || !PreferenceUtil.getInstance().getString("header_clipboard_params", "").isEmpty()) {
            return;
        }
        // There is no observeOn, so the callback runs on the io thread; it only writes a
        // preference and never touches the view.
        mDataManager.getClipboardParams()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    // If the response has no data or no params, the key stays unset, so the next
                    // call on a first install asks again.
                    if (model.data != null && model.data.params != null) {
                        PreferenceUtil.getInstance().putString("header_clipboard_params", model.data.params);
                    }
                }, throwable -> L.e(throwable.getMessage()));
    }

    /**
     * Actions of Route's TaskCommand and of the lucky wheel page.
     */
    private void onTask(String action) {
        // Actions come from both TaskCommand and WheelCommand. A null action makes the String
        // switch throw NullPointerException, which ends up in that bus subscription's error
        // handler.
        switch (action) {
            case "goHomePage":
            case "goBookStorePage":
            case "goSearchPage":
                mView.performClick(R.id.main_tab_home);
                break;
            case "goBookShelfPage":
                mView.performClick(R.id.main_tab_bookshelf);
                break;
            case "goMinePage":
            case "goUserInfoPage":
                mView.performClick(R.id.main_tab_mine);
                break;
            case "goFindPage":
                mView.performClick(R.id.main_tab_community);
                break;
            // The view's context is cast to Activity, so this case requires the view to be hosted
            // directly by an Activity.
            case "exit_wheel":
                ((android.app.Activity) mView.getContext()).finish();
                break;
            case "goVip":
            case "recharge_wheel":
                // Paying requires a login. Otherwise the login screen is opened with the mine tab
                // id, passed to toLogin.
                if (isLogin()) {
                    mView.rechargeVip();
                } else {
                    mView.toLogin(R.id.main_tab_mine);
                }
                break;
            // Unknown actions are ignored on purpose; the two bus streams share this switch, and
            // each can send actions the other does not.
            default:
                break;
        }
    }

    public void chekUpdate() {
        mDataManager.chekUpdate()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appUpdateModel -> {
                    // Only a strictly newer server build triggers the dialog: server 12 against
                    // installed 11 shows it, while 11 against 11 does nothing. The context must be
                    // a FragmentActivity for the cast to work.
                    if (appUpdateModel.data != null && appUpdateModel.data.version_code > com.ap.base.h.AppVersion.getVersionCode(mView.getContext())) {
                        UpdateManage.getInstance().check(mView.getContext(), ((FragmentActivity) mView.getContext()).getSupportFragmentManager(), appUpdateModel.data);
                    }
                }, throwable -> L.e(throwable.getMessage()));
    }

    public void getAcitvityInfo() {
        mDataManager.getAcitvityInfo()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityModel -> {
                    // The poster is shown first; the continue-reading prompt is then requested so
                    // that it appears once the poster is closed.
                    mView.showActivityPoster(activityModel);
                    // the continue-reading prompt comes after the poster (it shows once the poster is closed)
                    getReadHistory();
                }, throwable -> {
                    L.e(throwable.getMessage());
                    // The read history is still loaded when the poster request fails, so that
                    // failure does not also drop the continue-reading prompt.
                    getReadHistory();
                });
    }

    /**
     * Red dots of the tabs, for changes since the last check.
     */
    public void getUpdateChecks() {
        // The last successful check time is sent; before any success the stored default is passed
        // instead.
        mDataManager.getUpdateChecks(PreferenceUtil.getInstance().getString("update_checks_time", ""))
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(redDotModel -> {
                    // The new time is saved before the data is checked, so a response with null
                    // data still moves the window forward. A failed request keeps the old time,
                    // and the next call covers the same span again. The format carries seconds and
                    // a zone offset.
                    PreferenceUtil.getInstance().putString("update_checks_time", TimeUtil.getDateToString(System.currentTimeMillis(), "yyyy-MM-dd'T'HH:mm:ssXXX"));
                    if (redDotModel.data != null) {
                        mView.setRedDot(redDotModel.data);
                    }
                }, throwable -> L.e(throwable.getMessage()));
    }

    /**
     * The last book read, for the continue-reading prompt.
     */
    public void getReadHistory() {
        // Guests get no request and no prompt.
        if (!isLogin()) {
            return;
        }
        mDataManager.getReadHistory(0, 1)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty or missing list leaves the prompt hidden.
                    if (response.data != null && !response.data.isEmpty()) {
                        mView.setFastRead(response.data);
                    }
                }, throwable -> parsingError(throwable));
    }

    /**
     * Reports the Android id, and the IMEI once (only where the phone permission is granted).
     */
    public void updateDeviceId() {
        String androidId = DeviceUtil.getAndroidId(mView.getContext());
        // The Android id is sent with its SHA hash on every call and the result is ignored. The
        // request is not bound to the view's lifecycle, so it can finish after the view is gone.
        mDataManager.updateAndroidID(androidId, Tool.encryptToSHA(androidId))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> L.e(throwable.getMessage()));
        // The IMEI goes out at most until the flag is set, and never while a permission in
        // Constant.PERMISSIONS is lacking.
        if (PreferenceUtil.getInstance().getBoolean("update_imei", false) || mPermissionsChecker.lacksPermissions(Constant.PERMISSIONS)) {
            return;
        }
        String imei = DeviceUtil.getIMEI(mView.getContext());
        mDataManager.updateIMEI(imei, Tool.encryptToSHA(imei))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                }, throwable -> {
                    // an empty 204 response means the IMEI was stored
                    if (parsingError(throwable) == 204) {
                        // The flag is set only when parsingError reports 204. Any other outcome
                        // leaves it false, so a later call tries again.
                        PreferenceUtil.getInstance().putBoolean("update_imei", true);
                    }
                });
    }
}
