/*
 * Implements Dagger's MembersInjector for an existing StorePresenter. It fills the DataManager and
 * ResponseErrorParsing fields declared in BasePresenter by delegating to
 * BasePresenter_MembersInjector. Each injectMembers call takes one value from each provider, with
 * the data manager first.
 */
package com.fenbemex.inovel.ui.main.store;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StorePresenter_MembersInjector implements MembersInjector<StorePresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public StorePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<StorePresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new StorePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }

    @Override
    public void injectMembers(StorePresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, this.mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, this.mErrorParsingProvider.get());
    }
}
