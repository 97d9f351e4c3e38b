/*
 * Fills MarkFragment's two injected fields from providers. injectMembers sets both fields at once
 * and rejects a null fragment, while each static helper sets a single field. Every call to a
 * provider's get may return a new or a shared instance, depending on how that provider was built.
 */
package com.fenbemex.inovel.leon.ui.main.mine.mark;

import com.fenbemex.inovel.adapter.MarkGridAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkFragment_MembersInjector implements MembersInjector<MarkFragment> {
    private final Provider<MarkGridAdapter> mAdapterProvider;

    private final Provider<MarkPresenter> mPresenterProvider;

    public MarkFragment_MembersInjector(
            Provider<MarkGridAdapter> mAdapterProvider, Provider<MarkPresenter> mPresenterProvider) {
        // Assertions run only when the JVM enables them; otherwise a null provider goes unnoticed
        // until get is called on it.
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MarkFragment> create(
            Provider<MarkGridAdapter> mAdapterProvider, Provider<MarkPresenter> mPresenterProvider) {
        return new MarkFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(MarkFragment instance) {
        // Fails with a descriptive message instead of an unexplained error at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAdapter = mAdapterProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMAdapter(
            MarkFragment instance, Provider<MarkGridAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMPresenter(
            MarkFragment instance, Provider<MarkPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
