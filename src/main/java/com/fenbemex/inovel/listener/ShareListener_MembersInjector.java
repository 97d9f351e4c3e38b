/*
 * Fills ShareListener's package-visible mBus field, either from a stored Provider through
 * injectMembers or from a given RxBus through the static injectMBus, which ShareListener_Factory
 * also calls.
 */
package com.fenbemex.inovel.listener;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareListener_MembersInjector implements MembersInjector<ShareListener> {
  private final Provider<RxBus> mBusProvider;

  public ShareListener_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<ShareListener> create(Provider<RxBus> mBusProvider) {
    return new ShareListener_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(ShareListener instance) {
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * A direct field write, which is possible because this class shares ShareListener's package.
   */
  public static void injectMBus(ShareListener instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
