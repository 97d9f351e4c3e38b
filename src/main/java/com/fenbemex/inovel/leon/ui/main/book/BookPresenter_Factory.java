package com.fenbemex.inovel.leon.ui.main.book;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Creates BookPresenter with its no-arg constructor, then fills the injected fields through the
 * members injector on every get().
 */
public final class BookPresenter_Factory implements e<BookPresenter> {
  private final g<BookPresenter> bookPresenterMembersInjector;

  public BookPresenter_Factory(g<BookPresenter> bookPresenterMembersInjector) {
    assert bookPresenterMembersInjector != null;
    this.bookPresenterMembersInjector = bookPresenterMembersInjector;
  }

  @Override
  public BookPresenter get() {
    return MembersInjectors.a(bookPresenterMembersInjector, new BookPresenter());
  }

  public static e<BookPresenter> create(g<BookPresenter> bookPresenterMembersInjector) {
    return new BookPresenter_Factory(bookPresenterMembersInjector);
  }
}
