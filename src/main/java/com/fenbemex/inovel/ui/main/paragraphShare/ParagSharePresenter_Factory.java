/*
 * Supplies ParagSharePresenter instances for dependency injection. Each get call builds a new
 * presenter and fills its data manager and error-parsing fields from the two stored providers.
 */
package com.fenbemex.inovel.ui.main.paragraphShare;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParagSharePresenter_Factory implements Factory<ParagSharePresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public ParagSharePresenter_Factory(Provider<DataManager> provider, Provider<ResponseErrorParsing> provider2) {
        this.mDataManagerProvider = provider;
        this.mErrorParsingProvider = provider2;
    }

    @Override
    public ParagSharePresenter get() {
        return provideInstance(this.mDataManagerProvider, this.mErrorParsingProvider);
    }

    /**
     * The presenter is built with its no-argument constructor first, and only then are the
     * base-class fields set. Each provider is queried once per instance, data manager first.
     */
    public static ParagSharePresenter provideInstance(Provider<DataManager> provider, Provider<ResponseErrorParsing> provider2) {
        ParagSharePresenter instance = new ParagSharePresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, provider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, provider2.get());
        return instance;
    }

    public static ParagSharePresenter_Factory create(Provider<DataManager> provider, Provider<ResponseErrorParsing> provider2) {
        return new ParagSharePresenter_Factory(provider, provider2);
    }

    /**
     * Unlike provideInstance, this sets neither mDataManager nor mErrorParsing. The caller has to
     * inject them before the presenter makes any requests.
     */
    public static ParagSharePresenter newParagSharePresenter() {
        return new ParagSharePresenter();
    }
}
