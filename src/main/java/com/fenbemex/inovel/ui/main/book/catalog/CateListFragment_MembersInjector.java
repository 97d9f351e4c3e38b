/*
 * Sets a CateListFragment's presenter and chapter adapter from two providers. The static inject
 * helpers can also assign each field on its own without an injector instance.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import com.fenbemex.inovel.adapter.ChapterListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CateListFragment_MembersInjector
  implements MembersInjector<CateListFragment>
{
  private final Provider<ChapterListAdapter> mAdapterProvider;
  private final Provider<CatalogPresenter> mPresenterProvider;
  
  /**
   * Parameters come presenter first, adapter second, the reverse of the field declarations, so
   * callers must pass them in this order.
   */
  public CateListFragment_MembersInjector(Provider<CatalogPresenter> presenterProvider, Provider<ChapterListAdapter> adapterProvider)
  {
    mPresenterProvider = presenterProvider;
    mAdapterProvider = adapterProvider;
  }
  
  public static MembersInjector<CateListFragment> create(Provider<CatalogPresenter> presenterProvider, Provider<ChapterListAdapter> adapterProvider)
  {
    return new CateListFragment_MembersInjector(presenterProvider, adapterProvider);
  }
  
  @Override
  public void injectMembers(CateListFragment fragment)
  {
    // The presenter is set before the adapter; each call asks both providers again.
    injectMPresenter(fragment, mPresenterProvider.get());
    injectMAdapter(fragment, mAdapterProvider.get());
  }
  
  public static void injectMPresenter(CateListFragment fragment, CatalogPresenter presenter)
  {
    fragment.mPresenter = presenter;
  }
  
  public static void injectMAdapter(CateListFragment fragment, ChapterListAdapter adapter)
  {
    fragment.mAdapter = adapter;
  }
}
