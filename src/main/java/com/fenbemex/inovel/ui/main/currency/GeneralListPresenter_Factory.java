/*
 * Builds GeneralListPresenter for Dagger. The presenter's constructor takes no arguments, so its
 * DataManager and ResponseErrorParsing are set afterward through BasePresenter_MembersInjector.
 * get delegates to provideInstance, which creates a new presenter and draws from both providers on
 * every call. newGeneralListPresenter returns a presenter with neither field set.
 */
package com.fenbemex.inovel.ui.main.currency;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralListPresenter_Factory implements Factory<GeneralListPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public GeneralListPresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public GeneralListPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    public static GeneralListPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        // Both fields must be set before the presenter is used, since getMore calls mDataManager
        // and its error path calls parsingError.
        GeneralListPresenter instance =new GeneralListPresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static GeneralListPresenter_Factory create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new GeneralListPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * The returned presenter has no data manager or error parser until a caller injects them, for
     * example through GeneralListPresenter_MembersInjector.
     */
    public static GeneralListPresenter newGeneralListPresenter() {
        return new GeneralListPresenter();
    }
}
