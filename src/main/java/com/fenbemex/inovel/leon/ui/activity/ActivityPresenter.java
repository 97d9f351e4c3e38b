/*
 * Loads an activity's recharge product for an attached view and drives the purchase dialog.
 * attachView must run first, because both the load callbacks and the dialog callback use the
 * stored view. getActivityRecharge remembers the product id and caches the loaded product, and
 * showRechargeDialog reuses both when creating an order, so the dialog only opens after a
 * successful load.
 */
package com.fenbemex.inovel.leon.ui.activity;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.models.ActivityProductModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.ui.dialog.RechargeDialog;
import com.fenbemex.inovel.utils.L;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ActivityPresenter implements ActivityContract.Presenter {

    /**
     * Product id from the latest load request, later passed to order creation from the dialog.
     */
    private String mPid;

    @Inject
    DataManager mDataManager;
    @Inject
    PayUtil mPayUtil;

    @Inject
    public ActivityPresenter() {
    }

    ActivityContract.View mView;
    Recharge_DataModel mModel;

    @Override
    public void getActivityRecharge(String mPid) {
        this.mPid = mPid;
        // Fetches on an IO thread and delivers on the main thread; bindToLifecycle ties the
        // subscription to the view's lifecycle.
        mDataManager.getActivityProducts(mPid)
                .compose(mView.<ActivityProductModel>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productModel -> {
                    mModel = productModel.data;
                    mView.setRechargeProduct(mModel);
                }, throwable -> {
                    mView.showError();
                    L.e(throwable.getMessage());
                });
    }

    @Override
    public void showRechargeDialog(final Context context) {
        // Nothing happens until a product has loaded, since both the dialog contents and the order
        // price come from mModel.
        if (mModel == null) {
            return;
        }
        final RechargeDialog dialog = new RechargeDialog(context, mModel);
        dialog.addSubmitOnClickListener(new RechargeDialog.SubmitOnClickListener() {
            @Override
            public void callback(String string) {
                // The string submitted in the dialog goes to order creation together with the
                // stored id and the product price; the last argument is always empty here.
                mPayUtil.getOrderInfo(context, mView.bindToLifecycle(), mPid, mModel.price, string, "");
            }
        });
        dialog.show();
    }

    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    @Override
    public void attachView(@NonNull ActivityContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
    }
}
