/*
 * Supplies PostPresenter instances for Dagger. Each get builds a new presenter with the
 * no-argument constructor, then fills the data manager and error parser fields declared in
 * BasePresenter from their providers. create wraps the two providers, and newPostPresenter returns
 * a presenter without those fields set.
 */
package com.fenbemex.inovel.ui.main.find.post;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPresenter_Factory implements Factory<PostPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public PostPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public PostPresenter get() {
        // Each call yields a separate presenter and calls both providers once.
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    public static PostPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        PostPresenter instance = new PostPresenter();
        // The fields are filled after construction because the constructor takes no arguments; the
        // data manager goes in first.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static PostPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new PostPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    public static PostPresenter newPostPresenter() {
        return new PostPresenter();
    }

}
