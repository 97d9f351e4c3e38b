/*
 * Dagger factory for PostCommentPresenter. Each get() creates a new instance with the no-argument
 * constructor, then writes the DataManager and ResponseErrorParsing from the providers into the
 * BasePresenter fields through BasePresenter_MembersInjector. The providers are queried on every
 * call, so the bindings' scope decides whether instances share those objects.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommentPresenter_Factory implements Factory<PostCommentPresenter>{
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public PostCommentPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    @Override
    public PostCommentPresenter get() {
        return provideInstance(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * The object is constructed before it is injected, so both injected fields are still unset
     * while the constructor runs.
     */
    public static PostCommentPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        PostCommentPresenter instance = new PostCommentPresenter();
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
        return instance;
    }

    public static PostCommentPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new PostCommentPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * Returns an instance with neither field injected; its members must be injected before its
     * request methods are used.
     */
    public static PostCommentPresenter newPostCommentPresenter() {
        return new PostCommentPresenter();
    }
}
