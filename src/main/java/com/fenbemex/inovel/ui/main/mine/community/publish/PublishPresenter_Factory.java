/*
 * Dagger factory that builds PublishPresenter in two steps: it calls the empty constructor, then
 * fills the two fields inherited from BasePresenter through BasePresenter_MembersInjector. get()
 * goes through provideInstance, so each call makes a new presenter and asks both providers again.
 */
package com.fenbemex.inovel.ui.main.mine.community.publish;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishPresenter_Factory implements Factory<PublishPresenter> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public PublishPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public PublishPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    public static PublishPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        PublishPresenter instance = new PublishPresenter();
        // The data manager is injected before the error parser, and both are injected before the
        // instance is returned.
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static PublishPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new PublishPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * This path calls only the constructor and skips both injection calls.
     */
    public static PublishPresenter newPublishPresenter() {
        return new PublishPresenter();
    }
}
