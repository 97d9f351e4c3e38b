/*
 * Sets NotificationBroadcast's mBus field, either from a held RxBus provider through injectMembers
 * or from a given bus through the static injectMBus. Each injectMembers call takes a fresh get()
 * from the provider.
 */
package com.fenbemex.inovel.push;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationBroadcast_MembersInjector
    implements MembersInjector<NotificationBroadcast> {
  private final Provider<RxBus> mBusProvider;

  public NotificationBroadcast_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<NotificationBroadcast> create(
      Provider<RxBus> mBusProvider) {
    return new NotificationBroadcast_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(NotificationBroadcast instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(
      NotificationBroadcast instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
