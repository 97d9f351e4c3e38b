/*
 * Sets the fragment's three injected fields (presenter, adapter and header) from their providers.
 * injectMembers calls get on each provider once per fragment, in that fixed order, and assigns the
 * result through a static helper. These helpers write the package-visible fields directly, so each
 * field can also be set on its own.
 */
package com.fenbemex.inovel.ui.main.bookshelf;

import com.fenbemex.inovel.adapter.BookShelfListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfFragment_MembersInjector implements MembersInjector<BookShelfFragment> {
  private final Provider<BookShelfPresenter> mPresenterProvider;

  private final Provider<BookShelfListAdapter> mAdapterProvider;

  private final Provider<BookShelfHeader> mHeaderProvider;

  public BookShelfFragment_MembersInjector(
      Provider<BookShelfPresenter> mPresenterProvider,
      Provider<BookShelfListAdapter> mAdapterProvider,
      Provider<BookShelfHeader> mHeaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mHeaderProvider = mHeaderProvider;
  }

  public static MembersInjector<BookShelfFragment> create(
      Provider<BookShelfPresenter> mPresenterProvider,
      Provider<BookShelfListAdapter> mAdapterProvider,
      Provider<BookShelfHeader> mHeaderProvider) {
    return new BookShelfFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mHeaderProvider);
  }

  @Override
  public void injectMembers(BookShelfFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMHeader(instance, mHeaderProvider.get());
  }

  public static void injectMPresenter(BookShelfFragment instance, BookShelfPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(BookShelfFragment instance, BookShelfListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMHeader(BookShelfFragment instance, BookShelfHeader mHeader) {
    instance.mHeader = mHeader;
  }
}
