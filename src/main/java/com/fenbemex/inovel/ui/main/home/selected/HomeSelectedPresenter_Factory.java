/*
 * Builds HomeSelectedPresenter instances for Dagger's Factory interface. get hands off to
 * provideInstance, which calls the no-argument constructor. It then fills the base class's data
 * manager and error parser through BasePresenter_MembersInjector, drawing one get() from each
 * provider. Because the constructor takes nothing, these dependencies arrive only after
 * construction, so a presenter made by newHomeSelectedPresenter alone has neither of them set.
 */
package com.fenbemex.inovel.ui.main.home.selected;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSelectedPresenter_Factory implements Factory<HomeSelectedPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public HomeSelectedPresenter_Factory(Provider<DataManager> mDataManagerProvider,
                                         Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public HomeSelectedPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    public static HomeSelectedPresenter provideInstance(Provider<DataManager> mDataManagerProvider,
                                                        Provider<ResponseErrorParsing> mErrorParsingProvider) {
        // The instance is returned only after both base-class dependencies have been assigned.
        HomeSelectedPresenter instance = new HomeSelectedPresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static HomeSelectedPresenter_Factory create(Provider<DataManager> mDataManagerProvider,
                                                       Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new HomeSelectedPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    public static HomeSelectedPresenter newHomeSelectedPresenter() {
        return new HomeSelectedPresenter();
    }
}
