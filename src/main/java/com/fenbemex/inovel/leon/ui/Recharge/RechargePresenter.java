/*
 * Loads recharge products for a RechargeContract.View and sends consume commands on an RxBus.
 * getProducts fetches from DataManager on the io scheduler, binds to the view's lifecycle and
 * delivers to setProducts or showError on the Android main thread. attachView must run first,
 * because every step reads mView.
 */
package com.fenbemex.inovel.leon.ui.Recharge;

import android.support.annotation.NonNull;

import com.fenbemex.inovel.common.command.ConsumeCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.RechargeModel;
import com.fenbemex.inovel.leon.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RechargePresenter implements RechargeContract.Presenter
{
    @Inject
    DataManager mDataManager;
    RechargeContract.View mView;
    @Inject
    RxBus mBus;

    @Inject
    public RechargePresenter()
    {

    }

    @Override
    public void getProducts()
    {
        mDataManager.getProducts()
                .compose(mView.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onProductsLoaded(this, response),
                        throwable -> onProductsError(this, throwable));
    }

    static void onProductsLoaded(RechargePresenter presenter, RechargeModel model) throws Exception
    {
        // Hands the response's data list straight to the view, which replaces its adapter contents
        // with it.
        presenter.mView.setProducts(model.data);
    }

    static void onProductsError(RechargePresenter presenter, Throwable e) throws Exception
    {
        presenter.mView.showError();
    }

    @Override
    public void attachView(@NonNull RechargeContract.View v) {
        this.mView = v;
    }

    @Override
    public void detachView() {

    }
    
    /**
     * Each call sends a new ConsumeCommand; RechargeFragment calls this when a pay state of "1"
     * arrives.
     */
    public void post()
    {
        mBus.send(new ConsumeCommand());
    }
}
