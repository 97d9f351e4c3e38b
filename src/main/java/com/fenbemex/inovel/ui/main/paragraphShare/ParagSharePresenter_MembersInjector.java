/*
 * Fills an already constructed ParagSharePresenter with its data manager and error parser. Both
 * fields are set through the base presenter's injection helpers, so this class holds only the two
 * providers.
 */
package com.fenbemex.inovel.ui.main.paragraphShare;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParagSharePresenter_MembersInjector implements MembersInjector<ParagSharePresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public ParagSharePresenter_MembersInjector(Provider<DataManager> provider, Provider<ResponseErrorParsing> provider2) {
        this.mDataManagerProvider = provider;
        this.mErrorParsingProvider = provider2;
    }

    public static MembersInjector<ParagSharePresenter> create(Provider<DataManager> provider, Provider<ResponseErrorParsing> provider2) {
        return new ParagSharePresenter_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(ParagSharePresenter instance) {
        // Both providers are queried on every call. Whether repeated injections share one
        // DataManager or ResponseErrorParsing depends on how those providers are scoped.
        BasePresenter_MembersInjector.injectMDataManager(instance, this.mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, this.mErrorParsingProvider.get());
    }
}
