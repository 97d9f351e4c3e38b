/*
 * Fills the two dependencies that HomeSelectedPresenter inherits from BasePresenter on an instance
 * that already exists, for Dagger's MembersInjector interface. It uses the same
 * BasePresenter_MembersInjector setters as the factory, so both paths set the data manager first
 * and the error parser second. Besides the two providers it keeps no state, and each injectMembers
 * call draws one value from each.
 */
package com.fenbemex.inovel.ui.main.home.selected;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSelectedPresenter_MembersInjector implements MembersInjector<HomeSelectedPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public HomeSelectedPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider,
                                                 Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<HomeSelectedPresenter> create(Provider<DataManager> mDataManagerProvider,
                                                  Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new HomeSelectedPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }

    @Override
    public void injectMembers(HomeSelectedPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    }
}
