/*
 * Sets the injected presenter and book adapter of AuthorDetailPage from two Dagger providers. Each
 * injectMembers call takes one value from each provider, the presenter first. The static inject
 * methods write each value straight into the package-private field. The page's injectorCompontent
 * calls attachView on mPresenter, so these fields have to be set before that call.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import com.fenbemex.inovel.adapter.AuthorDetailListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorDetailPage_MembersInjector implements MembersInjector<AuthorDetailPage> {
  private final Provider<AuthorDetailPresenter> mPresenterProvider;

  private final Provider<AuthorDetailListAdapter> bookInfoAdapterProvider;

  public AuthorDetailPage_MembersInjector(Provider<AuthorDetailPresenter> mPresenterProvider, Provider<AuthorDetailListAdapter> bookInfoAdapterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.bookInfoAdapterProvider = bookInfoAdapterProvider;
  }

  public static MembersInjector<AuthorDetailPage> create(Provider<AuthorDetailPresenter> mPresenterProvider, Provider<AuthorDetailListAdapter> bookInfoAdapterProvider) {  
      return new AuthorDetailPage_MembersInjector(mPresenterProvider, bookInfoAdapterProvider);
  }

  @Override
  public void injectMembers(AuthorDetailPage instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
    injectBookInfoAdapter(instance, bookInfoAdapterProvider.get());
  }

  public static void injectMPresenter(AuthorDetailPage instance, AuthorDetailPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }

  public static void injectBookInfoAdapter(AuthorDetailPage instance, AuthorDetailListAdapter bookInfoAdapter) {  
    instance.bookInfoAdapter = bookInfoAdapter;
  }
}
