/*
 * Builds WritePresenter instances for dependency injection. Each get() creates a new presenter and
 * sets its data manager and error parser from the providers through the base presenter's injector.
 * create wraps the providers in a factory. newWritePresenter returns a presenter with neither
 * dependency set, so its callers must inject those fields themselves.
 */
package com.fenbemex.inovel.ui.main.book.comment.write;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WritePresenter_Factory implements Factory<WritePresenter> {

    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public WritePresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public WritePresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    public static WritePresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        // The constructor takes no arguments, so both dependencies are field-injected right after
        // construction and before the presenter is returned.
        WritePresenter presenter = new WritePresenter();
        BasePresenter_MembersInjector.injectMDataManager(presenter, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(presenter, mErrorParsingProvider.get());
        return presenter;
    }
    public static WritePresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new WritePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    public static WritePresenter newWritePresenter() {
        return new WritePresenter();
    }
}
