/*
 * Fills SearchFragment's two injected fields from providers. injectMembers sets mPresenter and
 * then mAdapter, each from its own get() call, while the static helpers set one field each. It
 * writes the fields directly, so they must stay non-private and in this package.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import com.fenbemex.inovel.leon.adapter.SearchListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchPresenter> mPresenterProvider;
  private final Provider<SearchListAdapter> mAdapterProvider;

  public SearchFragment_MembersInjector(Provider<SearchPresenter> mPresenterProvider, Provider<SearchListAdapter> mAdapterProvider) {
    // These asserts reject null providers only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<SearchPresenter> mPresenterProvider, Provider<SearchListAdapter> mAdapterProvider) {
    return new SearchFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // A null fragment fails here with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(SearchFragment instance, Provider<SearchPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(SearchFragment instance, Provider<SearchListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }
}
