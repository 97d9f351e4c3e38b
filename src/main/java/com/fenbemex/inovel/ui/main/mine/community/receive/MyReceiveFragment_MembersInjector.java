/*
 * Fills MyReceiveFragment's injected fields, namely the presenter, the adapter and the share
 * helper, from Dagger providers. Each injectMembers call asks every provider for an instance and
 * assigns it directly. The fields are package-private, which is what lets this class set them.
 */
package com.fenbemex.inovel.ui.main.mine.community.receive;

import com.fenbemex.inovel.adapter.MineReceiveAdapter;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyReceiveFragment_MembersInjector
        implements MembersInjector<MyReceiveFragment> {
    private final Provider<ReceivePresenter> mPresenterProvider;

    private final Provider<MineReceiveAdapter> mAdapterProvider;

    private final Provider<UMShareHelper> mShareHelperProvider;

    public MyReceiveFragment_MembersInjector(Provider<ReceivePresenter> mPresenterProvider,
                                             Provider<MineReceiveAdapter> mAdapterProvider, Provider<UMShareHelper> mShareHelperProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mShareHelperProvider = mShareHelperProvider;
    }

    public static MembersInjector<MyReceiveFragment> create(Provider<ReceivePresenter> mPresenterProvider,
                                              Provider<MineReceiveAdapter> mAdapterProvider, Provider<UMShareHelper> mShareHelperProvider) {
        return new MyReceiveFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mShareHelperProvider);
    }

    @Override
    public void injectMembers(MyReceiveFragment instance) {
        // Fields are set in a fixed order: presenter, adapter, share helper.
        // MyReceiveFragment.injectorCompontent relies on the presenter being present once this
        // call returns.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMShareHelper(instance, mShareHelperProvider.get());
    }

    /**
     * The static setters let each field be assigned on its own, without building an injector.
     */
    public static void injectMPresenter(MyReceiveFragment instance, ReceivePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(MyReceiveFragment instance, MineReceiveAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMShareHelper(MyReceiveFragment instance, UMShareHelper mShareHelper) {
        instance.mShareHelper = mShareHelper;
    }
}
