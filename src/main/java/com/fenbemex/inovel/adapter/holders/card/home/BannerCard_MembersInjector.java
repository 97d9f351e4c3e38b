/*
 * Assigns a Route and a DataManager to BannerCard's package-private fields. injectMembers takes a
 * fresh value from each provider at the moment of injection, route first, and the static helpers
 * allow either field to be set directly.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.ui.Route;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerCard_MembersInjector implements MembersInjector<BannerCard> {
  private final Provider<Route> mRouteProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public BannerCard_MembersInjector(
      Provider<Route> mRouteProvider,
      Provider<DataManager> mDataManagerProvider) {
    this.mRouteProvider = mRouteProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BannerCard> create(
      Provider<Route> mRouteProvider,
      Provider<DataManager> mDataManagerProvider) {
    return new BannerCard_MembersInjector(mRouteProvider, mDataManagerProvider);
  }

  @Override
  public void injectMembers(BannerCard instance) {
    injectMRoute(instance, mRouteProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * The value is written as given, so a null Route leaves the card's route checks skipping
   * navigation.
   */
  public static void injectMRoute(BannerCard instance, Route mRoute) {
    instance.mRoute = mRoute;
  }

  public static void injectMDataManager(BannerCard instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
