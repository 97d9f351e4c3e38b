/*
 * Creates EventsPresenter objects for Dagger. get builds a new presenter on every call and fills
 * its DataManager and ResponseErrorParsing fields through BasePresenter_MembersInjector. create
 * only wraps the two providers. newEventsPresenter returns a bare instance whose fields are not
 * set.
 */
package com.fenbemex.inovel.ui.main.events;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsPresenter_Factory implements Factory<EventsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public EventsPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public EventsPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Each call builds a new presenter and asks both providers for values. Whether those values are
   * shared between calls depends on the providers' scope.
   */
  public static EventsPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    EventsPresenter instance = new EventsPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static EventsPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new EventsPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a presenter with no fields injected, so its DataManager and error parser are not set
   * until something injects them.
   */
  public static EventsPresenter newEventsPresenter() {
    return new EventsPresenter();
  }
}
