/*
 * Dagger factory for HomePresenter. It keeps providers for DataManager and ResponseErrorParsing,
 * and on each get it constructs a new presenter and fills those two dependencies through
 * BasePresenter_MembersInjector. create wraps two providers in a factory, while newHomePresenter
 * returns an instance with neither dependency set.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public HomePresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public HomePresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * Both providers are queried on every call, so whether presenters share a DataManager depends
     * on how those providers are scoped.
     */
    public static HomePresenter provideInstance(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        HomePresenter instance = new HomePresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static HomePresenter_Factory create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new HomePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * Only the constructor runs here; injectMembers from HomePresenter_MembersInjector is needed
     * before the presenter can load data.
     */
    public static HomePresenter newHomePresenter() {
        return new HomePresenter();
    }
}
