/*
 * Dagger members injector for RechargeFragment. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and assigns it to the fragment's package-visible
 * field. create builds the injector from the three providers. The static inject methods each set
 * one field from a given provider.
 */
package com.fenbemex.inovel.leon.ui.main.recharge;

import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.leon.adapter.RechargeProductsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
    private final Provider<RechargePresenter> mPresenterProvider;
    private final Provider<RechargeProductsAdapter> mAdapterProvider;
    private final Provider<PayUtil> mPayUtilProvider;

    public RechargeFragment_MembersInjector(
            Provider<RechargePresenter> mPresenterProvider,
            Provider<RechargeProductsAdapter> mAdapterProvider,
            Provider<PayUtil> mPayUtilProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored without a check.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPayUtilProvider != null;
        this.mPayUtilProvider = mPayUtilProvider;
    }

    public static MembersInjector<RechargeFragment> create(
            Provider<RechargePresenter> mPresenterProvider,
            Provider<RechargeProductsAdapter> mAdapterProvider,
            Provider<PayUtil> mPayUtilProvider) {
        return new RechargeFragment_MembersInjector(
        		mPresenterProvider,
                mAdapterProvider,
                mPayUtilProvider);
    }

    @Override
    public void injectMembers(RechargeFragment instance) {
        // A null fragment fails here, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are filled in the order presenter, adapter, pay helper, with one get() per
        // provider.
        instance.mPresenter = mPresenterProvider.get();
        instance.mAdapter = mAdapterProvider.get();
        instance.mPayUtil = mPayUtilProvider.get();
    }

    public static void injectMPresenter(RechargeFragment instance, Provider<RechargePresenter> mPresenterProvider) {
         instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAdapter(RechargeFragment instance, Provider<RechargeProductsAdapter> mAdapterProvider) {
         instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMPayUtil(RechargeFragment instance, Provider<PayUtil> mPayUtilProvider) {
         instance.mPayUtil = mPayUtilProvider.get();
    }
}
