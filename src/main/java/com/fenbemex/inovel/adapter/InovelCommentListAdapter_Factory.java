/*
 * A Dagger Factory for InovelCommentListAdapter. create returns one shared factory. get,
 * provideInstance and newInovelCommentListAdapter each build a fresh adapter with the no-argument
 * constructor, so no adapter is cached.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class InovelCommentListAdapter_Factory implements Factory<InovelCommentListAdapter> {
  private static final InovelCommentListAdapter_Factory INSTANCE = new InovelCommentListAdapter_Factory();

  @Override
  public InovelCommentListAdapter get() {
    return provideInstance();
  }

  public static InovelCommentListAdapter provideInstance() {
    return new InovelCommentListAdapter();
  }

  public static InovelCommentListAdapter_Factory create() {
    return INSTANCE;
  }

  public static InovelCommentListAdapter newInovelCommentListAdapter() {
    return new InovelCommentListAdapter();
  }
}
