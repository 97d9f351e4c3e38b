/*
 * Fills the activity's adapter and presenter fields from two providers. injectMembers takes one
 * value from each provider per call and assigns it straight to the field, which is why those
 * fields are not private in the activity. The static inject methods let a caller set either field
 * on its own.
 */
package com.fenbemex.inovel.ui.main.book.comment.reply;

import com.fenbemex.inovel.adapter.ReplyCommentListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyCommentActivity_MembersInjector implements MembersInjector<ReplyCommentActivity> {
  private final Provider<ReplyCommentListAdapter> mAdapterProvider;

  private final Provider<ReplyPresenter> mPresenterProvider;

  public ReplyCommentActivity_MembersInjector(Provider<ReplyCommentListAdapter> mAdapterProvider,
      Provider<ReplyPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReplyCommentActivity> create(
      Provider<ReplyCommentListAdapter> mAdapterProvider,
      Provider<ReplyPresenter> mPresenterProvider) {
    return new ReplyCommentActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyCommentActivity instance) {
    // The adapter is set before the presenter; whether get() returns a fresh or a shared instance
    // depends on how each provider is bound.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(ReplyCommentActivity instance,
      ReplyCommentListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(ReplyCommentActivity instance,
      ReplyPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
