/*
 * Declares the updates a MineView implementation must accept on top of LifecycleView: counts,
 * balances, VIP and sign-in state, a recharge dialog and follow or fan numbers.
 */
package com.fenbemex.inovel.ui.main.mine;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.PersonalNumModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.data.models.SigninModel;

interface MineView<T> extends LifecycleView {
    /**
     * Ticket and balance counts arrive as ready-made strings, while message and task counts arrive
     * as ints.
     */
    void refreshBookTicketCount(String bookTicketCount);
    void refreshPersonInfo();
    void refreshBookBalanceCount(String balanceCount);
    void onTabChanged(int position);
    void showVip(int vip);
    void bindSuccess();
    void setCheckinedStatus(SigninModel data);
    void setCheckinReward(int num);
    void showRechargeDialog(Recharge_DataModel data);
    void setData();
    void setMessageCount(int num);
    void setMineCommunityMsgCount(String msg);
    void finishTaskCount(int num);
    void setFollowFansNum(PersonalNumModel num);
}
