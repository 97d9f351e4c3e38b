/*
 * Fills the two injected fields of AuthorListPage, the list adapter and the presenter, from Dagger
 * providers. Each injectMembers call takes one value from each provider, the adapter first and
 * then the presenter. The static inject methods write the fields directly, which works because
 * both fields are package-private and this class is in the same package. It has to run before the
 * page touches either field.
 */
package com.fenbemex.inovel.ui.main.author;

import com.fenbemex.inovel.adapter.AuthorListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorListPage_MembersInjector implements MembersInjector<AuthorListPage> {
  private final Provider<AuthorListAdapter> mAdapterProvider;

  private final Provider<AuthorPresenter> mPresenterProvider;

  public AuthorListPage_MembersInjector(Provider<AuthorListAdapter> mAdapterProvider, Provider<AuthorPresenter> mPresenterProvider) {  
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthorListPage> create(Provider<AuthorListAdapter> mAdapterProvider, Provider<AuthorPresenter> mPresenterProvider) {  
      return new AuthorListPage_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthorListPage instance) {  
    // A new get() on each call means the page receives whatever the provider hands out, shared or
    // fresh, depending on its binding.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(AuthorListPage instance, AuthorListAdapter mAdapter) {  
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(AuthorListPage instance, AuthorPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
