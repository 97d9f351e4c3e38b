/*
 * Fills RechargeActivity's three @Inject fields (presenter, products adapter and pay helper) under
 * Dagger's MembersInjector contract. injectMembers takes one instance from each provider and
 * assigns them in that order. The static inject methods set a single field each, and create is a
 * factory equal to the constructor. The fields are package-visible, so this class lives in the
 * activity's package.
 */
package com.fenbemex.inovel.ui.main.recharge;

import com.fenbemex.inovel.adapter.RechargeProductsAdapter;
import com.fenbemex.inovel.common.pay.PayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
    private final Provider<RechargePresenter> mPresenterProvider;

    private final Provider<RechargeProductsAdapter> mAdapterProvider;

    private final Provider<PayUtil> mPayUtilProvider;

    public RechargeActivity_MembersInjector(Provider<RechargePresenter> mPresenterProvider, Provider<RechargeProductsAdapter> mAdapterProvider, Provider<PayUtil> mPayUtilProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mPayUtilProvider = mPayUtilProvider;
    }

    public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> mPresenterProvider, Provider<RechargeProductsAdapter> mAdapterProvider, Provider<PayUtil> mPayUtilProvider) {
        return new RechargeActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mPayUtilProvider);
    }

    @Override
    public void injectMembers(RechargeActivity instance) {
        // Whether each get() returns a fresh or a shared instance depends on that binding's scope.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMPayUtil(instance, mPayUtilProvider.get());
    }

    public static void injectMPresenter(RechargeActivity instance, RechargePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(RechargeActivity instance, RechargeProductsAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMPayUtil(RechargeActivity instance, PayUtil mPayUtil) {
        instance.mPayUtil = mPayUtil;
    }
}
