/*
 * Builds IdeaPresenter instances for Dagger. Each get() creates a presenter with the no-argument
 * constructor, then fills the data manager and error parsing fields it inherits from BasePresenter
 * from the two stored providers. The providers are read again on every call, so each presenter
 * gets whatever they return at that moment.
 */
package com.fenbemex.inovel.ui.main.PersonPage.Ideas;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeaPresenter_Factory implements Factory<IdeaPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public IdeaPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public IdeaPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * The constructor takes no arguments, so the dependencies can only be set after construction,
     * through BasePresenter_MembersInjector, before the instance is returned.
     */
    public static IdeaPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        IdeaPresenter instance = new IdeaPresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static IdeaPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new IdeaPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * The presenter returned here has its inherited fields unset, and they must be injected before
     * it fetches any data.
     */
    public static IdeaPresenter newIdeaPresenter() {
        return new IdeaPresenter();
    }
}
