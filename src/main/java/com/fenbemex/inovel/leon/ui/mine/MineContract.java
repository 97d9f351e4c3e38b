/*
 * Groups the view and presenter interfaces of the mine screen: views receive data through setData,
 * MineView also takes refreshed data and a balance string, and Presenter exposes four fetch calls.
 */
package com.fenbemex.inovel.leon.ui.mine;

import com.fenbemex.inovel.leon.base.BasePresenter;
import com.fenbemex.inovel.leon.base.LifecycleView;

public interface MineContract {

    interface View<T> extends LifecycleView {
        public void setData(T t);
    }

    interface MineView<T> extends LifecycleView {

        void setData(T data);

        void refreshData(T data);

        void refreshBalance(String welth);
    }

    interface Presenter extends BasePresenter<LifecycleView> {
        void getBalance();

        void getUserInfo();

        void getConsumptionHistory();

        void getRechargeHistory();
    }
}
