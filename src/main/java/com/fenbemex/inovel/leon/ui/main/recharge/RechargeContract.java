/*
 * Declares the recharge screen's view/presenter contract: the presenter is asked to load products,
 * and the view receives the product list and a request to refresh the user info.
 */
package com.fenbemex.inovel.leon.ui.main.recharge;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.models.Recharge_DataModel;

import java.util.List;

interface RechargeContract {

    interface View extends LifecycleView {

        void setProducts(List<Recharge_DataModel> list);

        void refreshPersonInfo();
    }

    interface Presenter extends IPresenter<View> {
        void getProducts();
    }


}
