/*
 * Builds ShareListener instances for Dagger. provideInstance constructs one with the empty
 * constructor, then sets mBus through the members injector, so the bus is in place before the
 * listener is returned.
 */
package com.fenbemex.inovel.listener;

import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareListener_Factory implements Factory<ShareListener> {
  private final Provider<RxBus> mBusProvider;

  public ShareListener_Factory(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public ShareListener get() {
    return provideInstance(mBusProvider);
  }

  public static ShareListener provideInstance(Provider<RxBus> mBusProvider) {
    ShareListener instance = new ShareListener();
    ShareListener_MembersInjector.injectMBus(instance, mBusProvider.get());
    return instance;
  }

  public static ShareListener_Factory create(Provider<RxBus> mBusProvider) {
    return new ShareListener_Factory(mBusProvider);
  }

  /**
   * Returns a listener whose mBus is still null; it must be injected before any share callback
   * arrives.
   */
  public static ShareListener newShareListener() {
    return new ShareListener();
  }
}
