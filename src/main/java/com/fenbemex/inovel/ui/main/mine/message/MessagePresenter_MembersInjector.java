/*
 * Dagger member injector that fills in a MessagePresenter the caller has already created. It sets
 * the data manager and error parser that the presenter inherits from BasePresenter. create stores
 * the two providers, and injectMembers reads them on each call.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector
        implements MembersInjector<MessagePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public MessagePresenter_MembersInjector(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<MessagePresenter> create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new MessagePresenter_MembersInjector(
                mDataManagerProvider, mErrorParsingProvider);
    }

    @Override
    public void injectMembers(MessagePresenter instance) {
        // The data manager is written before the error parser, and each call pulls fresh values
        // from the providers. Calling this twice on one instance replaces whatever the first call
        // set.
        BasePresenter_MembersInjector.injectMDataManager(
                instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(
                instance, mErrorParsingProvider.get());
    }
}
