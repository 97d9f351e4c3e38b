/*
 * Fills the three injected fields of MyPublishFragment from providers, assigning each provider's
 * result straight to its package-visible field. injectMembers must finish before the fragment uses
 * mPresenter, mAdapter or mShareHelper; the fragment starts it through its component in
 * injectorCompontent. The static inject methods let a single field be set on its own.
 */
package com.fenbemex.inovel.ui.main.mine.community.publish;

import com.fenbemex.inovel.adapter.MinePublishAdapter;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPublishFragment_MembersInjector
        implements MembersInjector<MyPublishFragment> {
    private final Provider<PublishPresenter> mPresenterProvider;
    private final Provider<MinePublishAdapter> mAdapterProvider;
    private final Provider<UMShareHelper> mShareHelperProvider;

    public MyPublishFragment_MembersInjector(Provider<PublishPresenter> mPresenterProvider,
                                             Provider<MinePublishAdapter> mAdapterProvider,
                                             Provider<UMShareHelper> mShareHelperProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mShareHelperProvider = mShareHelperProvider;
    }

    public static MembersInjector<MyPublishFragment> create(Provider<PublishPresenter> mPresenterProvider,
                                              Provider<MinePublishAdapter> mAdapterProvider,
                                              Provider<UMShareHelper> mShareHelperProvider) {
        // Keeps the providers as given; nothing is fetched until injectMembers runs.
        return new MyPublishFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mShareHelperProvider);
    }

    @Override
    public void injectMembers(MyPublishFragment instance) {
        // Each call asks every provider once, in the order presenter, adapter, share helper;
        // whether repeated calls share instances depends on how the providers are scoped.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMShareHelper(instance, mShareHelperProvider.get());
    }

    public static void injectMPresenter(MyPublishFragment instance, PublishPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(MyPublishFragment instance, MinePublishAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMShareHelper(MyPublishFragment instance, UMShareHelper mShareHelper) {
        instance.mShareHelper = mShareHelper;
    }
}
