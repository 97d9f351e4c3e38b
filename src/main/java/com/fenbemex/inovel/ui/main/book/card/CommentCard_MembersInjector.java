/*
 * Sets CommentCard's package-private mAdapter field from a provider, either per instance through
 * injectMembers or directly through the static injectMAdapter that CommentCard_Factory calls.
 */
package com.fenbemex.inovel.ui.main.book.card;

import com.fenbemex.inovel.adapter.InovelCommentListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentCard_MembersInjector implements MembersInjector<CommentCard> {
  private final Provider<InovelCommentListAdapter> mAdapterProvider;

  public CommentCard_MembersInjector(Provider<InovelCommentListAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<CommentCard> create(Provider<InovelCommentListAdapter> mAdapterProvider) {
    return new CommentCard_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(CommentCard instance) {
    // Looks up the provider again for each injected card.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(CommentCard instance, InovelCommentListAdapter mAdapter) {
    // A direct field write, which requires mAdapter to be visible within this package.
    instance.mAdapter = mAdapter;
  }
}
