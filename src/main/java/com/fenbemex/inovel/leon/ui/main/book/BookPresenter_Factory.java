/*
 * Dagger factory for BookPresenter: each get call constructs a new presenter and then fills its
 * injected fields with the members injector passed in at creation.
 */
package com.fenbemex.inovel.leon.ui.main.book;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookPresenter_Factory implements Factory<BookPresenter> {
  private final MembersInjector<BookPresenter> bookPresenterMembersInjector;

  public BookPresenter_Factory(MembersInjector<BookPresenter> bookPresenterMembersInjector) {
    assert bookPresenterMembersInjector != null;
    this.bookPresenterMembersInjector = bookPresenterMembersInjector;
  }

  @Override
  public BookPresenter get() {
    // Returns a fresh instance on every call, so no presenter is cached or shared here.
    return MembersInjectors.injectMembers(bookPresenterMembersInjector, new BookPresenter());
  }

  public static Factory<BookPresenter> create(MembersInjector<BookPresenter> bookPresenterMembersInjector) {
    return new BookPresenter_Factory(bookPresenterMembersInjector);
  }
}
