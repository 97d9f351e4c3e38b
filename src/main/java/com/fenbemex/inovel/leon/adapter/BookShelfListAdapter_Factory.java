package com.fenbemex.inovel.leon.adapter;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Dagger factory; each get() creates a new adapter and passes it through the members injector.
 */
public final class BookShelfListAdapter_Factory implements e<BookShelfListAdapter> {
  private final g<BookShelfListAdapter> bookShelfListAdapterMembersInjector;

  public BookShelfListAdapter_Factory(g<BookShelfListAdapter> bookShelfListAdapterMembersInjector) {
    // The injector must be non-null; this is checked only when assertions are enabled.
    assert bookShelfListAdapterMembersInjector != null;
    this.bookShelfListAdapterMembersInjector = bookShelfListAdapterMembersInjector;
  }

  @Override
  public BookShelfListAdapter get() {
    return MembersInjectors.a(bookShelfListAdapterMembersInjector, new BookShelfListAdapter());
  }

  public static e<BookShelfListAdapter> create(
      g<BookShelfListAdapter> bookShelfListAdapterMembersInjector) {
    return new BookShelfListAdapter_Factory(bookShelfListAdapterMembersInjector);
  }
}
