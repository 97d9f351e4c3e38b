/*
 * Sets the data manager and error-parsing fields that the presenter inherits from BasePresenter on
 * an instance that already exists. It uses the same BasePresenter_MembersInjector helpers as the
 * factory, so both paths leave a presenter in the same state.
 */
package com.fenbemex.inovel.ui.main.novelList;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NovelListPresenter_MembersInjector implements MembersInjector<NovelListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public NovelListPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<NovelListPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new NovelListPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(NovelListPresenter instance) {  
    // Each call takes fresh values from the providers and overwrites any fields set earlier.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
