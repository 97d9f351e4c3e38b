/*
 * Dagger members injector that fills an already constructed PersonalPresenter with a data manager
 * and an error parser. It delegates both assignments to BasePresenter_MembersInjector.
 */
package com.fenbemex.inovel.ui.main.PersonPage;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPresenter_MembersInjector implements MembersInjector<PersonalPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public PersonalPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public void injectMembers(PersonalPresenter instance) {
    // The providers are queried on every call, so injecting the same presenter twice can give it
    // different objects unless the providers return a shared one.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }

  /**
   * Wraps the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<PersonalPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new PersonalPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }
}
