/*
 * Sets the injected presenter and grid adapter fields on a BookShelfEditActivity, taking a fresh
 * value from each provider for every injection.
 */
package com.fenbemex.inovel.ui.main.bookshelf.edit;

import com.fenbemex.inovel.adapter.BookShelfListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookShelfEditActivity_MembersInjector
    implements MembersInjector<BookShelfEditActivity> {
  private final Provider<BookShelfEditPresenter> mPresenterProvider;

  private final Provider<BookShelfListAdapter> mAdapterProvider;

  public BookShelfEditActivity_MembersInjector(
      Provider<BookShelfEditPresenter> mPresenterProvider,
      Provider<BookShelfListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BookShelfEditActivity> create(
      Provider<BookShelfEditPresenter> mPresenterProvider,
      Provider<BookShelfListAdapter> mAdapterProvider) {
    return new BookShelfEditActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BookShelfEditActivity instance) {
    // The presenter is injected before the adapter, and both writes go straight to the fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters write the activity's fields directly, which only works because those fields
   * are not private.
   */
  public static void injectMPresenter(
      BookShelfEditActivity instance, BookShelfEditPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      BookShelfEditActivity instance, BookShelfListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
