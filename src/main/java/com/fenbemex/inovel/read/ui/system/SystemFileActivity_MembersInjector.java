/*
 * Sets SystemFileActivity's mBus from an RxBus Provider each time injectMembers runs, which the
 * activity's component does in injectorCompontent.
 */
package com.fenbemex.inovel.read.ui.system;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemFileActivity_MembersInjector implements MembersInjector<SystemFileActivity> {
  private final Provider<RxBus> mBusProvider;

  public SystemFileActivity_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<SystemFileActivity> create(Provider<RxBus> mBusProvider) {
    return new SystemFileActivity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(SystemFileActivity instance) {
    // Each injection calls get, so scoping of the bus depends on the provider passed to create.
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(SystemFileActivity instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
