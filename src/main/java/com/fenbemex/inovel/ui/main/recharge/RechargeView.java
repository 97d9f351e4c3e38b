/*
 * The callbacks the recharge presenter uses for product and config data, loading state, errors,
 * starting a payment and closing the page, all delivered on the main thread.
 */
package com.fenbemex.inovel.ui.main.recharge;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.RechargeConfigModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;

import java.util.List;

interface RechargeView extends LifecycleView {
    void setProducts(List<Recharge_DataModel> productList);

    void finishPage();

    void setPageConfig(RechargeConfigModel rechargeConfigModel);

    void showLoading();

    void hideLoading();

    void pay(String price, String from, String pid);

    void showRechargeDialog(Recharge_DataModel rechargeModel);

    void showConfigError();
}
