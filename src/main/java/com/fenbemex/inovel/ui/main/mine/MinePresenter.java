/*
 * Drives the "mine" screen: it pulls check-in status, ticket totals, notifications, community
 * message counts, follow and fan counts, user info, VIP products and task lists from mDataManager
 * and pushes each result to MineView on the main thread. attachView must run first, since it sets
 * the view and calls registerBus, and every chain uses mView.bindToLifecycle(). Bus commands such
 * as login, logout, pay, read and reconnect re-run chosen fetches. The only local state is topId:
 * the notification fetch fills it, and setMsgUnReadCount saves it under "message_id", which the
 * next notification fetch reads back as its starting id.
 */
package com.fenbemex.inovel.ui.main.mine;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.base.BasePresenter;
import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.common.command.BindingCommand;
import com.fenbemex.inovel.common.command.CheckinCommand;
import com.fenbemex.inovel.common.command.LogInExpiresCommand;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.common.command.ModifyCommand;
import com.fenbemex.inovel.common.command.NetWorkStateCommand;
import com.fenbemex.inovel.common.command.PayCommand;
import com.fenbemex.inovel.common.command.ReadCommand;
import com.fenbemex.inovel.common.command.TabChangeCommand;
import com.fenbemex.inovel.common.command.TicketTotalChangeCommand;
import com.fenbemex.inovel.common.command.UpDatePersonInfoCommand;
import com.fenbemex.inovel.common.command.WealthChangeCommand;
import com.fenbemex.inovel.data.models.MessageItemModel;
import com.fenbemex.inovel.data.models.TaskInfoModel;
import com.fenbemex.inovel.data.models.TaskListModel;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MinePresenter extends BasePresenter<MineView> {
    /**
     * Id of the first item in the last non-empty notification list. It starts at "0", the same
     * default getNotificationsList uses when "message_id" is unset.
     */
    String topId = "0";

    @Inject
    public MinePresenter() {

    }


    /**
     * Called only from attachView, so each attach adds a fresh set of bus subscriptions.
     */
    private void registerBus() {
        mBus.toObservable(NetWorkStateCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(netWorkStateCommand -> {
                    // Only a connected event reloads the screen; disconnect events do nothing.
                    if (netWorkStateCommand.isConnected) {
                        initData();
                    }
                });
        mBus.toObservable(LoginCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    mView.refreshPersonInfo();
                    // A login re-fetches every user-bound figure. A logout instead resets the
                    // ticket and task counts to zero locally, with no request.
                    if (s.mLoginStatus) {
                        getBookTicketCount();
                        getUserInfo();
                        getCheckinStatus();
                        getNotificationsList();
                        getCommunityMsgCount();
                        getFollowedNum(getUserHelper().userId());
                    } else {
                        mView.refreshBookTicketCount("0");
                        mView.finishTaskCount(0);
                    }
                }, throwable -> L.e(throwable.getMessage()));
        mBus.toObservable(LogInExpiresCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The stored user is deleted first, so refreshPersonInfo shows the logged-out
                    // state and the isLogin check in getCheckinStatus then skips the request.
                    getUserHelper().deleteUser();
                    mView.refreshPersonInfo();
                    getCheckinStatus();
                }, throwable -> L.e(throwable.getMessage()));

        mBus.toObservable(UpDatePersonInfoCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commond -> mView.refreshPersonInfo());

        mBus.toObservable(WealthChangeCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commond -> {
                    mView.refreshPersonInfo();
                }, Throwable::printStackTrace);

        // Unlike the other subscriptions there is no observeOn here, so refreshPersonInfo runs on
        // whatever thread posts the command, and errors are dropped.
        mBus.toObservable(ModifyCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribe(modifyCommand ->
                        mView.refreshPersonInfo(), throwable -> {

                });

        mBus.toObservable(PayCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commond -> {
                    // Only a status of "1" refreshes user info and the ticket count; any other
                    // status is ignored.
                    if ("1".equals(commond.mStatus)) {
                        getUserInfo();
                        getBookTicketCount();
                    }
                }, Throwable::printStackTrace);

        mBus.toObservable(ReadCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commond -> {
                    getBookTicketCount();
                }, throwable -> {

                });

        mBus.toObservable(TicketTotalChangeCommand.class)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commond -> getBookTicketCount(), Throwable::printStackTrace);

        mBus.toObservable(CheckinCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    getCheckinStatus();
                }, throwable -> L.e(throwable.getMessage()));

        mBus.toObservable(BindingCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindingCommand -> {
                    // The phone is saved to the user helper before the view is told the binding
                    // succeeded.
                    getUserHelper().setPhone(bindingCommand.phone);
                    mView.bindSuccess();
                },throwable ->L.e(throwable.getMessage()));

        mBus.toObservable(TabChangeCommand.class)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabChangeCommand ->
                                mView.onTabChanged(tabChangeCommand.position),
                        throwable -> {

                        });

    }

    /**
     * No request is made unless isLogin() is true, so a logged-out view keeps whatever check-in
     * state it last had.
     */
    public void getCheckinStatus() {
        if (isLogin()) {
            mDataManager.getCheckinStatus().compose(mView.bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(signinModelResponse -> {
                        mView.setCheckinedStatus(signinModelResponse.data);
                    }, throwable -> parsingError(throwable));
        }
    }

    public void getUserInfo() {
        if (getUserHelper().isLogin()) {
            mDataManager.getUserInfo()
                    .compose(mView.bindToLifecycle())
                    .map(userModelResponse -> {
                        getUserHelper().update(userModelResponse.data);
                        return userModelResponse;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            userModelResponse -> mView.refreshPersonInfo(),
                            throwable -> {
                                L.e(throwable.getMessage());
                            });
        }
    }

    public void getVip() {
        // This runs whether or not a user is logged in. A null response or null data hides the VIP
        // entry; otherwise the entry is shown and the whole response is cached under
        // "vip_products".
        mDataManager.getVip("vip").compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        vipModels -> {
                            if (vipModels == null || vipModels.data == null) {
                                mView.showVip(View.GONE);
                            } else {
                                mView.showVip(View.VISIBLE);
                                PreferenceUtil.getInstance().putObject("vip_products", vipModels);
                            }
                        },
                        throwable -> parsingError(throwable)
                );
    }

    public void getBookTicketCount() {
        // Not gated by login; the request is sent with an empty-string argument.
        mDataManager.getBookTicketTotal("")
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bookTicketTotalModelResponse -> {
                    // The usable total always goes to the view. The common total is stored only
                    // when the EmptyUtil.isNotEmpty check passes.
                    mView.refreshBookTicketCount(bookTicketTotalModelResponse.data.usable_total);
                    if (EmptyUtil.isNotEmpty(bookTicketTotalModelResponse.data.usable_common_total))
                        getUserHelper().setUserAbleTotal(bookTicketTotalModelResponse.data.usable_common_total);
                }, throwable -> parsingError(throwable));
    }

    public void getNotificationsList() {
        // The last id saved by setMsgUnReadCount becomes the starting point of the request; "0" is
        // used when nothing has been saved yet.
        String msgId = PreferenceUtil.getInstance().getString("message_id", "0");

        mDataManager.getNewstNotifications(msgId, 99)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageItemModelResponse -> {
                            getMessageCount(messageItemModelResponse.data);
                        }
                        , throwable -> {
                            // A failure goes both to the shared parsingError handling and to the
                            // view's error display.
                            parsingError(throwable);
                            mView.showError();
                        });
    }

    /**
     * The loop counts every element, so the count always equals lists.size(). For a null or empty
     * list the view gets 0 and topId stays as it was. Example: three items give setMessageCount(3)
     * and set topId to the first item's id.
     */
    public void getMessageCount(List<MessageItemModel> lists) {
        int lengh = 0;
        if (lists != null && lists.size() > 0) {
            for (MessageItemModel model : lists) {
                lengh++;
            }
            topId = lists.get(0).id;
        }
        mView.setMessageCount(lengh);
    }

    public void getCommunityMsgCount() {
        // Errors are swallowed, so on failure the view keeps its previous community count.
        mDataManager.getMineCommunityMsgCount("")
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    mView.setMineCommunityMsgCount(response.data);
                }, throwable -> {

                });
    }

    /**
     * super.attachView runs before registerBus because the bus chains call mView.bindToLifecycle()
     * at subscribe time.
     */
    @Override
    public void attachView(@NonNull LifecycleView view) {
        super.attachView(view);
        registerBus();
    }

    /**
     * Only the follow count is guarded by login here; getCheckinStatus checks login itself, and
     * the ticket, notification and community requests run regardless. setData is called at once,
     * before any of these responses arrive.
     */
    public void initData() {
        getCheckinStatus();
        getBookTicketCount();
        getNotificationsList();
        getCommunityMsgCount();
        if (getUserHelper().isLogin())
            getFollowedNum(getUserHelper().userId());
        mView.setData();
    }

    /**
     * Bolds the characters at index 0 and index 2, leaving index 1 plain. For example, "3/7" shows
     * '3' and '7' in bold and '/' in normal weight. The string needs at least three characters, or
     * setSpan throws an IndexOutOfBoundsException.
     */
    public SpannableString formatCheckinStatus(String status) {
        SpannableString text = new SpannableString(status);
        text.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new StyleSpan(Typeface.BOLD), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * On failure the view only gets showError, and the follow and fan counts are left unchanged.
     */
    public void getFollowedNum(String uid) {
        mDataManager.getFollowAndFansNum(uid)
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(num -> mView.setFollowFansNum(num.data)
                        , throwable -> {
                            mView.showError();
                        });
    }

    /**
     * Fetches the full task list and passes the number of tasks counted by finishTaskCount to the
     * view. Errors are only logged.
     */
    public void getFinishTaskCount() {
        mDataManager.getTaskList().compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskList -> mView.finishTaskCount(finishTaskCount(taskList)),
                        throwable -> L.e(throwable.getMessage()));
    }

    /**
     * Counts the tasks whose status is exactly "2"; a null model or null list gives 0. Example:
     * statuses "1", "2", "2" give 2.
     */
    public int finishTaskCount(TaskListModel data) {
        int finishCount = 0;
        if (data != null && data.data != null) {
            for (TaskInfoModel taskInfoModel : data.data) {
                if ("2".equals(taskInfoModel.status)) {
                    finishCount++;
                }

            }
        }
        return finishCount;
    }

    /**
     * Saves topId as "message_id" so the next getNotificationsList call starts from the newest id
     * seen. If no non-empty list has loaded yet, "0" is written.
     */
    public void setMsgUnReadCount() {
        PreferenceUtil.getInstance().putString("message_id", topId);
    }

}
