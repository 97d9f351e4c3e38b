/*
 * Injects an already constructed PostCommentPresenter. injectMembers pulls one DataManager and one
 * ResponseErrorParsing from the providers and stores them through BasePresenter_MembersInjector.
 * These are the same two fields the factory fills.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentPresenter_MembersInjector implements MembersInjector<PostCommentPresenter>{
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public PostCommentPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;
    }

    public static MembersInjector<PostCommentPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new PostCommentPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
    }

    /**
     * The providers are asked again on each call, so injecting the same instance twice can replace
     * both fields, depending on the bindings' scope.
     */
    @Override
    public void injectMembers(PostCommentPresenter instance) {
        BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
        BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    }
}
