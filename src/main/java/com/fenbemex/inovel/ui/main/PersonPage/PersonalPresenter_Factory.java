/*
 * Dagger factory that builds PersonalPresenter instances. Each get() call constructs a new
 * presenter and then sets its data manager and error parser from the two providers, so every
 * presenter receives whatever those providers return at that moment.
 */
package com.fenbemex.inovel.ui.main.PersonPage;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPresenter_Factory implements Factory<PersonalPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PersonalPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public PersonalPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static PersonalPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    // The no-arg constructor runs first and the two fields are set afterwards, so neither is
    // available inside the constructor.
    PersonalPresenter instance = new PersonalPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static PersonalPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new PersonalPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a bare presenter without the two injections that provideInstance performs.
   */
  public static PersonalPresenter newPersonalPresenter() {
    return new PersonalPresenter();
  }
}
