/*
 * Fills an already constructed HomePresenter with its DataManager and ResponseErrorParsing, taking
 * a value from each provider on every injectMembers call and passing both to
 * BasePresenter_MembersInjector.
 */
package com.fenbemex.inovel.ui.main.home;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public HomePresenter_MembersInjector(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<HomePresenter> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new HomePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        // These are the same two injections as HomePresenter_Factory.provideInstance, so a
        // presenter from newHomePresenter ends up configured the same way once passed here.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    }
}
