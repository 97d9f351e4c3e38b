/*
 * Fills ParagSharePage's three @Inject fields. injectMembers takes one instance from each Provider
 * and assigns it straight to the package-visible field, in the order presenter, share helper, task
 * util. The static inject methods each set a single field and can be called on their own, and
 * create is a factory equivalent to the constructor.
 */
package com.fenbemex.inovel.ui.main.paragraphShare;

import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParagSharePage_MembersInjector implements MembersInjector<ParagSharePage> {
    private final Provider<ParagSharePresenter> mPresenterProvider;
    private final Provider<UMShareHelper> mShareHelperProvider;
    private final Provider<TaskUtil> mTaskUtilProvider;

    public ParagSharePage_MembersInjector(Provider<ParagSharePresenter> mPresenterProvider, Provider<UMShareHelper> mShareHelperProvider, Provider<TaskUtil> mTaskUtilProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mShareHelperProvider = mShareHelperProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
    }

    public static MembersInjector<ParagSharePage> create(Provider<ParagSharePresenter> mPresenterProvider, Provider<UMShareHelper> mShareHelperProvider, Provider<TaskUtil> mTaskUtilProvider) {
        return new ParagSharePage_MembersInjector(mPresenterProvider, mShareHelperProvider, mTaskUtilProvider);
    }

    @Override
    public void injectMembers(ParagSharePage instance) {
        // Each call asks every provider again, so whether the page shares instances with other
        // objects depends on how those providers are scoped.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMShareHelper(instance, mShareHelperProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
    }

    public static void injectMPresenter(ParagSharePage instance, ParagSharePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMShareHelper(ParagSharePage instance, UMShareHelper mShareHelper) {
        instance.mShareHelper = mShareHelper;
    }

    public static void injectMTaskUtil(ParagSharePage instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }
}
