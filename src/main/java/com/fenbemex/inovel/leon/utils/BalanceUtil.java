/*
 * Refreshes the signed-in user's balance. An injected DataManager fetches it on the IO scheduler,
 * and the result is handled on the main thread. There it is shown in an optional TextView, written
 * into the locally saved user record and announced with an "_update_money_" MsgEvent. mDataManager
 * must be injected before obtainBalanceData is called.
 */
package com.fenbemex.inovel.leon.utils;

import android.content.Context;
import android.widget.TextView;

import com.a.a.j;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.db.DBEngine;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.LoginModelHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 刷新余额
 */

public class BalanceUtil {
    @Inject
    DataManager mDataManager;

    public void obtainBalanceData(Context context, TextView dataView, boolean isPrefix) {
        // When nobody is logged in, no request is made, so the view keeps its current text.
        if (LoginModelHelper.login()) {
            // Failures reach the empty error handler and are dropped, which leaves the view, the
            // saved user and the event bus untouched.
            mDataManager.getBalance()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((response) -> {
                        // When EmptyUtil reports the balance as empty, nothing is updated: not the
                        // view, the stored user or the event.
                        if (EmptyUtil.isNotEmpty(response.data)) {
                            if (dataView != null) {
                                // With isPrefix, the localized label string goes in front of the
                                // amount; otherwise the raw amount is shown alone.
                                if (isPrefix) {
                                    dataView.setText(ResUtil.getString(context, R.string.tip_p_mine_un_login_money) + response.data);
                                } else {
                                    j.b("钱包书币余额：" + response.data);
                                    dataView.setText(response.data);
                                }
                            }
                            User user = DBEngine.getInstance().getPersonInfo();
                            user.setWelth(response.data);
                            DBEngine.getInstance().savePersonInfo(user);

                            EventBus.getDefault().post(new MsgEvent("_update_money_"));
                        }
                    }, (Throwable throwable) -> {
                    });
        }
    }
}
