/*
 * Fills a PersonShelfFragment's presenter and adapter fields from two providers. injectMembers
 * takes a value from each provider on every call and hands it to the static setters. Those setters
 * assign the fragment's package-visible fields directly, so this class must sit in the fragment's
 * package. Either setter can also be called alone to set one field.
 */
package com.fenbemex.inovel.ui.main.PersonPage.bookshelf;

import com.fenbemex.inovel.adapter.BookShelfListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonShelfFragment_MembersInjector implements MembersInjector<PersonShelfFragment> {
  private final Provider<ShelfPresenter> mPresenterProvider;

  private final Provider<BookShelfListAdapter> mAdapterProvider;

  public PersonShelfFragment_MembersInjector(Provider<ShelfPresenter> mPresenterProvider,
      Provider<BookShelfListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonShelfFragment> create(
      Provider<ShelfPresenter> mPresenterProvider,
      Provider<BookShelfListAdapter> mAdapterProvider) {
    return new PersonShelfFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonShelfFragment instance) {
    // Neither setter reads the other field, so the order of these two calls has no effect.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(PersonShelfFragment instance,
      ShelfPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(PersonShelfFragment instance,
      BookShelfListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
