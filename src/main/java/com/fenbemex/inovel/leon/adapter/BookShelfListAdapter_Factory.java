/*
 * Dagger factory that builds a BookShelfListAdapter with its no-argument constructor, then lets
 * the given members injector fill any injected fields before returning it. Each get call yields a
 * new adapter.
 */
package com.fenbemex.inovel.leon.adapter;

import com.fenbemex.inovel.adapter.BookShelfListAdapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookShelfListAdapter_Factory implements Factory<BookShelfListAdapter> {
  private final MembersInjector<BookShelfListAdapter> bookShelfListAdapterMembersInjector;

  public BookShelfListAdapter_Factory(MembersInjector<BookShelfListAdapter> bookShelfListAdapterMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert bookShelfListAdapterMembersInjector != null;
    this.bookShelfListAdapterMembersInjector = bookShelfListAdapterMembersInjector;
  }

  @Override
  public BookShelfListAdapter get() {
    return MembersInjectors.injectMembers(bookShelfListAdapterMembersInjector, new BookShelfListAdapter());
  }

  public static Factory<BookShelfListAdapter> create(
      MembersInjector<BookShelfListAdapter> bookShelfListAdapterMembersInjector) {
    return new BookShelfListAdapter_Factory(bookShelfListAdapterMembersInjector);
  }
}
