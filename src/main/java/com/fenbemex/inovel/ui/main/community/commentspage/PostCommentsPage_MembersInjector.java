/*
 * Fills the two injected fields of PostCommentsPage. injectMembers takes the presenter, then the
 * adapter, from their providers and assigns them through the static helpers. The helpers write the
 * fields directly, so mPresenter and mAdapter must not be private and this class must stay in the
 * same package.
 */
package com.fenbemex.inovel.ui.main.community.commentspage;

import com.fenbemex.inovel.adapter.PostDetailAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentsPage_MembersInjector implements MembersInjector<PostCommentsPage>{
    private final Provider<PostCommentPresenter> mPresenterProvider;
    private final Provider<PostDetailAdapter> mAdapterProvider;

    public PostCommentsPage_MembersInjector(Provider<PostCommentPresenter> mPresenterProvider, Provider<PostDetailAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<PostCommentsPage> create(Provider<PostCommentPresenter> mPresenterProvider, Provider<PostDetailAdapter> mAdapterProvider) {
        return new PostCommentsPage_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    /**
     * This only assigns the fields; the page attaches itself to the presenter afterwards, in
     * injectorCompontent.
     */
    @Override
    public void injectMembers(PostCommentsPage instance) {
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMPresenter(PostCommentsPage instance, PostCommentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(PostCommentsPage instance, PostDetailAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
