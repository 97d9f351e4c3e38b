/*
 * Builds AuthorPresenter instances for Dagger. provideInstance calls the empty @Inject constructor
 * and then sets the inherited data-manager and error-parsing fields through
 * BasePresenter_MembersInjector. Each build draws a fresh value from each provider. get delegates
 * to provideInstance, and create wraps two providers in a factory.
 */
package com.fenbemex.inovel.ui.main.author;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorPresenter_Factory implements Factory<AuthorPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public AuthorPresenter_Factory(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public AuthorPresenter get() {  
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static AuthorPresenter provideInstance(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    AuthorPresenter instance = new AuthorPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static AuthorPresenter_Factory create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
      return new AuthorPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter whose base fields are not injected. It needs
   * AuthorPresenter_MembersInjector or an equivalent step before getAuthorData can use the data
   * manager.
   */
  public static AuthorPresenter newAuthorPresenter() {
    return new AuthorPresenter();
  }
}
