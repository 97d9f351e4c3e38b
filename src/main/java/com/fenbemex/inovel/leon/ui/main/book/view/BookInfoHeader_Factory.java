/*
 * Builds a BookInfoHeader for injection. get() constructs one with the activity from
 * contextProvider, then runs the members injector over it before returning it.
 */
package com.fenbemex.inovel.leon.ui.main.book.view;

import android.support.v4.app.FragmentActivity;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookInfoHeader_Factory implements Factory<BookInfoHeader> {
  private final MembersInjector<BookInfoHeader> bookInfoHeaderMembersInjector;

  private final Provider<FragmentActivity> contextProvider;

  public BookInfoHeader_Factory(
      MembersInjector<BookInfoHeader> bookInfoHeaderMembersInjector,
      Provider<FragmentActivity> contextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces
    // later, in get().
    assert bookInfoHeaderMembersInjector != null;
    this.bookInfoHeaderMembersInjector = bookInfoHeaderMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public BookInfoHeader get() {
    // Each call makes a new header. The constructor finishes first, so field injection always
    // happens after super(context).
    return MembersInjectors.injectMembers(bookInfoHeaderMembersInjector,
        new BookInfoHeader(contextProvider.get()));
  }

  public static Factory<BookInfoHeader> create(
      MembersInjector<BookInfoHeader> bookInfoHeaderMembersInjector,
      Provider<FragmentActivity> contextProvider) {
    return new BookInfoHeader_Factory(bookInfoHeaderMembersInjector, contextProvider);
  }
}
