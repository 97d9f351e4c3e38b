/*
 * Dagger factory for ReplyCommentListAdapter; create() returns the one shared factory, and get(),
 * provideInstance() and newReplyCommentListAdapter() build a new adapter on each call, so two
 * injection sites get separate adapters.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class ReplyCommentListAdapter_Factory
    implements Factory<ReplyCommentListAdapter> {
  private static final ReplyCommentListAdapter_Factory INSTANCE =
      new ReplyCommentListAdapter_Factory();

  @Override
  public ReplyCommentListAdapter get() {
    return provideInstance();
  }

  public static ReplyCommentListAdapter provideInstance() {
    return new ReplyCommentListAdapter();
  }

  public static ReplyCommentListAdapter_Factory create() {
    return INSTANCE;
  }

  public static ReplyCommentListAdapter newReplyCommentListAdapter() {
    return new ReplyCommentListAdapter();
  }
}
