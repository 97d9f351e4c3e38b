/*
 * Dagger factory that builds MessagePresenter and fills in the data manager and error parser it
 * inherits from BasePresenter. get delegates to provideInstance, which constructs the presenter
 * and then injects both fields. create wraps the two providers, and newMessagePresenter returns a
 * bare instance with nothing injected.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public MessagePresenter_Factory(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public MessagePresenter get() {
        // Each call builds a new presenter and asks both providers again. Nothing is cached at
        // this level.
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    public static MessagePresenter provideInstance(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        // The no-argument constructor runs first. The inherited fields are set afterwards through
        // the base injector, so they are unset inside the constructor.
        MessagePresenter instance = new MessagePresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    /**
     * Static entry point that only stores the two providers. Nothing is built until get is called.
     */
    public static MessagePresenter_Factory create(
            Provider<DataManager> mDataManagerProvider,
            Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new MessagePresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * The result has neither dependency injected, so its network calls would find mDataManager
     * unset until injection happens some other way.
     */
    public static MessagePresenter newMessagePresenter() {
        return new MessagePresenter();
    }
}
