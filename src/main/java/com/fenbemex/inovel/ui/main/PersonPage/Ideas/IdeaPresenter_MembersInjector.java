/*
 * Fills the fields an existing IdeaPresenter inherits from BasePresenter, taking the data manager
 * and the error parsing object from the providers kept at construction. IdeaPresenter has no
 * injected fields of its own, so all of the work goes through the base-class injector.
 */
package com.fenbemex.inovel.ui.main.PersonPage.Ideas;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeaPresenter_MembersInjector implements MembersInjector<IdeaPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public IdeaPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<IdeaPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new IdeaPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }

    @Override
    public void injectMembers(IdeaPresenter instance) {
        // Both providers are read afresh on each call, and the data manager is set before the
        // error parser, in the same order the factory uses.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    }
}
