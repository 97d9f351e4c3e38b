/*
 * Dagger factory for PostDetailAdapter: create() always returns the one shared factory, while
 * get(), provideInstance() and newPostDetailAdapter() each build a fresh adapter on every call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class PostDetailAdapter_Factory implements Factory<PostDetailAdapter> {
  private static final PostDetailAdapter_Factory INSTANCE = new PostDetailAdapter_Factory();

  @Override
  public PostDetailAdapter get() {
    return provideInstance();
  }

  public static PostDetailAdapter provideInstance() {
    return new PostDetailAdapter();
  }

  public static PostDetailAdapter_Factory create() {
    return INSTANCE;
  }

  public static PostDetailAdapter newPostDetailAdapter() {
    return new PostDetailAdapter();
  }
}
