/*
 * Dagger factory for CommentPhotoAdapter. create() hands back one static factory, and get(),
 * provideInstance() and newCommentPhotoAdapter() each return a newly constructed adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class CommentPhotoAdapter_Factory implements Factory<CommentPhotoAdapter> {
  private static final CommentPhotoAdapter_Factory INSTANCE = new CommentPhotoAdapter_Factory();

  @Override
  public CommentPhotoAdapter get() {
    return provideInstance();
  }

  public static CommentPhotoAdapter provideInstance() {
    return new CommentPhotoAdapter();
  }

  public static CommentPhotoAdapter_Factory create() {
    return INSTANCE;
  }

  public static CommentPhotoAdapter newCommentPhotoAdapter() {
    return new CommentPhotoAdapter();
  }
}
