/*
 * Builds AuthorDetailPresenter instances for Dagger. The constructor takes no arguments, so
 * provideInstance creates a bare presenter and then sets its inherited data manager and error
 * parser through BasePresenter_MembersInjector. Each get call reads both providers again, so
 * whether presenters share these objects depends on the providers' scope.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorDetailPresenter_Factory implements Factory<AuthorDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public AuthorDetailPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public AuthorDetailPresenter get() {
    // get does no work of its own and passes the stored providers to the static builder.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static AuthorDetailPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    AuthorDetailPresenter instance = new AuthorDetailPresenter();
    // The data manager is set before the error parser.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; no presenter is built until get is called.
   */
  public static AuthorDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new AuthorDetailPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * The presenter returned here has neither base field set, so it must be injected before
   * getAuthorData is used.
   */
  public static AuthorDetailPresenter newAuthorDetailPresenter() {
    return new AuthorDetailPresenter();
  }
}
