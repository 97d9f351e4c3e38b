/*
 * Dagger factory that builds a StorePresenter with its no-argument constructor and then sets the
 * data manager and error parser fields inherited from BasePresenter from two providers. Each get
 * call builds a new presenter. newStorePresenter only constructs one and leaves those two fields
 * unset.
 */
package com.fenbemex.inovel.ui.main.store;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePresenter_Factory implements Factory<StorePresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public StorePresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public StorePresenter get() {
        // Each call builds a new presenter and draws new values from both providers.
        return provideInstance(this.mDataManagerProvider, this.mErrorParsingProvider);
    }

    public static StorePresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        StorePresenter instance = new StorePresenter();
        // The data manager must be set before getBookList or getCategorie runs, since both call
        // it.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static StorePresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new StorePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * This path skips both field injections.
     */
    public static StorePresenter newStorePresenter() {
        return new StorePresenter();
    }
}
