/*
 * Fills the two injected fields a LauncherPresenter inherits from its base presenter. create wraps
 * the data-manager and error-parsing providers, and injectMembers pulls one instance from each
 * provider and hands it to the static setters of BasePresenter_MembersInjector, data manager first
 * and error parser second. Each injectMembers call asks the providers again, so whether presenters
 * share these objects depends on how the providers are scoped.
 */
package com.fenbemex.inovel.ui.launcher;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherPresenter_MembersInjector implements MembersInjector<LauncherPresenter> {

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public LauncherPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing>
            mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<LauncherPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing>
            mErrorParsingProvider) {

        return new LauncherPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);

    }

    @Override
    public void injectMembers(LauncherPresenter instance) {

        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());

        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());

    }
}
