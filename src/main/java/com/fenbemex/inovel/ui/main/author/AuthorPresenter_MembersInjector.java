/*
 * Injects the data manager and error parser that AuthorPresenter inherits from BasePresenter into
 * a presenter that already exists. Each injectMembers call takes one value from each provider and
 * writes it through BasePresenter_MembersInjector, the data manager first. It does the same field
 * work as AuthorPresenter_Factory.provideInstance, without creating the presenter.
 */
package com.fenbemex.inovel.ui.main.author;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorPresenter_MembersInjector implements MembersInjector<AuthorPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public AuthorPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<AuthorPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
      return new AuthorPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(AuthorPresenter instance) {  
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
