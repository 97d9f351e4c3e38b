/*
 * Dagger factory that builds a new CommentCard on each call. It constructs the card with the
 * provided Context and then sets its adapter field through CommentCard_MembersInjector. create
 * wraps the two providers, and newCommentCard builds a card with no field injection.
 */
package com.fenbemex.inovel.ui.main.book.card;

import android.content.Context;

import com.fenbemex.inovel.adapter.InovelCommentListAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentCard_Factory implements Factory<CommentCard> {
  private final Provider<Context> contextProvider;
  private final Provider<InovelCommentListAdapter> mAdapterProvider;

  public CommentCard_Factory(Provider<Context> contextProvider, Provider<InovelCommentListAdapter> mAdapterProvider) {
    this.contextProvider = contextProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public CommentCard get() {
    // Nothing is cached; each get() returns a fresh card.
    return provideInstance(contextProvider, mAdapterProvider);
  }

  public static CommentCard provideInstance(Provider<Context> contextProvider, Provider<InovelCommentListAdapter> mAdapterProvider) {
    // Construction comes first and injection second, so the constructor never sees the provided
    // adapter. The provided adapter then replaces whatever the constructor assigned to mAdapter.
    CommentCard instance = new CommentCard(contextProvider.get());
    CommentCard_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static CommentCard_Factory create(Provider<Context> contextProvider, Provider<InovelCommentListAdapter> mAdapterProvider) {
    return new CommentCard_Factory(contextProvider, mAdapterProvider);
  }

  public static CommentCard newCommentCard(Context context) {
    return new CommentCard(context);
  }
}
