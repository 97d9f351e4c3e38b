/*
 * Dagger members injector for NetWorkStateReceiver: it holds a Provider of RxBus, and on
 * injectMembers it takes one instance from that provider and writes it into the receiver's
 * package-private mBus field.
 */
package com.fenbemex.inovel.broadcast.receiver;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetWorkStateReceiver_MembersInjector implements MembersInjector<NetWorkStateReceiver> {
  private final Provider<RxBus> mBusProvider;

  public NetWorkStateReceiver_MembersInjector(Provider<RxBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<NetWorkStateReceiver> create(Provider<RxBus> mBusProvider) {  
      return new NetWorkStateReceiver_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(NetWorkStateReceiver instance) {  
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Static setter that can also be called directly; it depends on same-package access to mBus.
   */
  public static void injectMBus(NetWorkStateReceiver instance, RxBus mBus) {  
    instance.mBus = mBus;
  }
}
