/*
 * Pairs the recharge activity screen with its presenter: the presenter loads a product by id and
 * opens a purchase dialog, and the view renders the loaded product.
 */
package com.fenbemex.inovel.leon.ui.activity;

import android.content.Context;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.leon.base.IPresenter;

interface ActivityContract {

    interface View extends LifecycleView {

        void setRechargeProduct(Recharge_DataModel mModel);
    }

    interface Presenter extends IPresenter<View> {

        void getActivityRecharge(String pid);

        void showRechargeDialog(Context context);
    }
}
