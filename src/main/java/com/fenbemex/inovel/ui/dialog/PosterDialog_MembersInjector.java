/*
 * Fills PosterDialog's Route and DataManager fields from providers. injectMembers takes one value
 * from each provider per call, route first, and assigns it through the static inject methods, each
 * of which sets a single field directly.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.ui.Route;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosterDialog_MembersInjector implements MembersInjector<PosterDialog> {
  private final Provider<Route> mRouteProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public PosterDialog_MembersInjector(
      Provider<Route> mRouteProvider, Provider<DataManager> mDataManagerProvider) {
    this.mRouteProvider = mRouteProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<PosterDialog> create(
      Provider<Route> mRouteProvider, Provider<DataManager> mDataManagerProvider) {
    return new PosterDialog_MembersInjector(mRouteProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(PosterDialog instance) {
    injectMRoute(instance, mRouteProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMRoute(PosterDialog instance, Route mRoute) {
    instance.mRoute = mRoute;
  }

  public static void injectMDataManager(PosterDialog instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
