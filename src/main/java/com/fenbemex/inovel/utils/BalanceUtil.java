/*
 * Fetches the balance on an IO thread, then on the main thread shows it in a TextView and writes
 * it into the first stored User record. Nothing is requested when mDataManager reports no login. A
 * null TextView skips only the display, and the stored User is still updated. mDataManager must be
 * injected before obtainBalanceData is called.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;
import android.widget.TextView;

import com.a.a.j;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.data.models.BalanceModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import javax.inject.Inject;

public class BalanceUtil {

    @Inject
    DataManager mDataManager;

    /**
     * isLoggedIn only picks the text format. True prefixes the balance with a localized label, and
     * false shows the bare value. The real login check comes from mDataManager.
     */
    public void obtainBalanceData(Context context,TextView mMyBalance, boolean isLoggedIn) {
        if (mDataManager.isLogin()) {
            mDataManager.getBalance()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((BalanceModel balanceResultModel) -> {
                                // The view and the stored User change only when EmptyUtil.isNotEmpty accepts the
                                // data. Errors are ignored.
                                if (EmptyUtil.isNotEmpty(balanceResultModel.data)) {
                                    if (mMyBalance != null) {
                                        if (isLoggedIn) {
                                            mMyBalance.setText(ResUtil.getString(context, R.string.tip_p_mine_un_login_money) +
                                                    balanceResultModel.data);

                                        } else {
                                            j.b(
                                                    "钱包书币余额："+balanceResultModel.data, new Object[0]);
                                            mMyBalance.setText(balanceResultModel.data);
                                        }
                                    }
                                    // The write runs as an async Realm transaction off the main
                                    // thread. findFirst picks the first User, so with several
                                    // stored users only that one gets the new value.
                                    Realm realm = mDataManager.getRealmHelper().getRealm();
                                    realm.executeTransactionAsync(realm1 -> {
                                        User user1 = (User) realm1.where(User.class).findFirst();
                                        user1.setWelth(balanceResultModel.data);
                                    });
                                }
                            },
                            throwable -> {
                            });
        }
    }

}
