/*
 * Fills CommentActivity's injected fields, the comment adapter and the presenter, from two
 * Providers, taking a new value from each Provider on every injectMembers call. The static setters
 * write straight to the activity's package-private fields, which is why those fields are not
 * private. CommentActivity only calls attachView on the presenter after this injection has run.
 */
package com.fenbemex.inovel.ui.main.book.comment;

import com.fenbemex.inovel.adapter.InovelCommentListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector
        implements MembersInjector<CommentActivity> {
    private final Provider<InovelCommentListAdapter> mAdapterProvider;

    private final Provider<CommentPresenter> mPresenterProvider;

    public CommentActivity_MembersInjector(
            Provider<InovelCommentListAdapter> mAdapterProvider,
            Provider<CommentPresenter> mPresenterProvider) {
        this.mAdapterProvider = mAdapterProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CommentActivity> create(
            Provider<InovelCommentListAdapter> mAdapterProvider,
            Provider<CommentPresenter> mPresenterProvider) {
        return new CommentActivity_MembersInjector(
                mAdapterProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(CommentActivity instance) {
        // The adapter is set before the presenter; neither step reads the other field.
        injectMAdapter(instance, mAdapterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMAdapter(
            CommentActivity instance,
            InovelCommentListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMPresenter(
            CommentActivity instance,
            CommentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
