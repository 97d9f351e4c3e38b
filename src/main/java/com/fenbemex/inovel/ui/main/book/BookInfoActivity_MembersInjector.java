/*
 * Dagger members injector that fills BookInfoActivity's five @Inject fields, each from its own
 * provider. injectMembers calls get on each provider in declaration order and hands the value to a
 * static inject method. Those methods write the package-private fields directly, so they only work
 * from this package. Whether get returns a new or a shared instance depends on how each provider
 * is bound.
 */
package com.fenbemex.inovel.ui.main.book;

import com.fenbemex.inovel.adapter.GridListAdapter;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BookInfoActivity_MembersInjector implements MembersInjector<BookInfoActivity> {
    private final Provider<BookPresenter> mPresenterProvider;
    private final Provider<GridListAdapter> mAdapterProvider;
    private final Provider<UMShareHelper> mShareHelperProvider;
    private final Provider<TaskUtil> mTaskUtilProvider;
    private final Provider<PayUtil> mPayUtilProvider;

    public BookInfoActivity_MembersInjector(Provider<BookPresenter> mPresenterProvider, Provider<GridListAdapter> mAdapterProvider, Provider<UMShareHelper > mShareHelperProvider, Provider<TaskUtil> mTaskUtilProvider, Provider<PayUtil> mPayUtilProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mShareHelperProvider = mShareHelperProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
        this.mPayUtilProvider = mPayUtilProvider;
    }

    /**
     * Static factory the component uses; it does no more than the constructor.
     */
    public static MembersInjector<BookInfoActivity> create(Provider<BookPresenter> mPresenterProvider, Provider<GridListAdapter> mAdapterProvider, Provider<UMShareHelper> mShareHelperProvider, Provider<TaskUtil> mTaskUtilProvider, Provider<PayUtil> mPayUtilProvider) {
        return new BookInfoActivity_MembersInjector(
                mPresenterProvider,
                mAdapterProvider,
                mShareHelperProvider,
                mTaskUtilProvider,
                mPayUtilProvider);
    }

    @Override
    public void injectMembers(BookInfoActivity instance) {
        // Each value is fetched at injection time, so the presenter is ready before the activity
        // calls attachView in injectorCompontent.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMShareHelper(instance, mShareHelperProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
        injectMPayUtil(instance, mPayUtilProvider.get());
    }

    /**
     * These static setters assign a given value directly, bypassing the providers.
     */
    public static void injectMPresenter(BookInfoActivity instance, BookPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(BookInfoActivity instance, GridListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMShareHelper(BookInfoActivity instance, UMShareHelper mShareHelper) {
        instance.mShareHelper = mShareHelper;
    }

    public static void injectMTaskUtil(BookInfoActivity instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }

    public static void injectMPayUtil(BookInfoActivity instance, PayUtil mPayUtil) {
        instance.mPayUtil = mPayUtil;
    }
}
