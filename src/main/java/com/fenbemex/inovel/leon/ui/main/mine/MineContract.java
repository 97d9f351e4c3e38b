/*
 * Declares the contracts between the personal center screens and their presenter. View takes one
 * data object, MineView can also refresh profile and balance, and Presenter declares three
 * requests.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import com.fenbemex.inovel.leon.base.IPresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;

public interface MineContract {

    interface View<T>  extends LifecycleView{
        void setData(T data);
    }

    interface MineView<T> extends LifecycleView{
        void setData(T data);

        void refreshPersonInfo();

        void refreshBalance(String balance);
    }

    interface Presenter extends IPresenter<LifecycleView> {
        void getConsumptionHistory();
        void getRechargeHistory();
        void getBalance();
    }
}
