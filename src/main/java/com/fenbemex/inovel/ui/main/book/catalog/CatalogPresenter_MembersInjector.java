/*
 * Fills a CatalogPresenter's inherited data-manager and error-parsing fields from two providers.
 * Both assignments go through the base presenter's injector helpers rather than setting the fields
 * here.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogPresenter_MembersInjector
  implements MembersInjector<CatalogPresenter>
{
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;
  
  public CatalogPresenter_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<ResponseErrorParsing> errorParsingProvider)
  {
    mDataManagerProvider = dataManagerProvider;
    mErrorParsingProvider = errorParsingProvider;
  }
  
  public static MembersInjector<CatalogPresenter> create(Provider<DataManager> dataManagerProvider, Provider<ResponseErrorParsing> errorParsingProvider)
  {
    return new CatalogPresenter_MembersInjector(dataManagerProvider, errorParsingProvider);
  }
  
  @Override
  public void injectMembers(CatalogPresenter presenter)
  {
    BasePresenter_MembersInjector.injectMDataManager(presenter, mDataManagerProvider.get());
    // Each injectMembers call asks both providers again, so whether presenters share instances
    // depends on how the providers are scoped.
    BasePresenter_MembersInjector.injectMErrorParsing(presenter, mErrorParsingProvider.get());
  }
}
