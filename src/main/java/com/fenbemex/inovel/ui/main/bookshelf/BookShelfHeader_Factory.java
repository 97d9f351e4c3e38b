/*
 * Builds BookShelfHeader instances for Dagger by taking a Context and a BookShelfPresenter from
 * their providers each time get is called, so each call constructs a new header.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookShelfHeader_Factory implements Factory<BookShelfHeader> {
  private final Provider<Context> contextProvider;

  private final Provider<BookShelfPresenter> presenterProvider;

  public BookShelfHeader_Factory(
      Provider<Context> contextProvider, Provider<BookShelfPresenter> presenterProvider) {
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BookShelfHeader get() {
    return provideInstance(contextProvider, presenterProvider);
  }

  public static BookShelfHeader provideInstance(
      Provider<Context> contextProvider, Provider<BookShelfPresenter> presenterProvider) {
    // The Context provider is asked before the presenter provider, and both are asked on every
    // call.
    return new BookShelfHeader(contextProvider.get(), presenterProvider.get());
  }

  public static BookShelfHeader_Factory create(
      Provider<Context> contextProvider, Provider<BookShelfPresenter> presenterProvider) {
    return new BookShelfHeader_Factory(contextProvider, presenterProvider);
  }

  /**
   * Skips the providers and constructs a header directly from values the caller already holds.
   */
  public static BookShelfHeader newBookShelfHeader(Context context, BookShelfPresenter presenter) {
    return new BookShelfHeader(context, presenter);
  }
}
