/*
 * Injects the data manager and error parser into an existing WritePresenter by delegating both
 * fields to the base presenter's static injectors. It draws a fresh value from each provider on
 * every call.
 */
package com.fenbemex.inovel.ui.main.book.comment.write;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WritePresenter_MembersInjector implements MembersInjector<WritePresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;


    public WritePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }
    public static MembersInjector<WritePresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new WritePresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);

    }

    @Override
    public void injectMembers(WritePresenter instance) {
        // WritePresenter declares no injected fields of its own, so only the two inherited from
        // BasePresenter are set here.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    }
}
