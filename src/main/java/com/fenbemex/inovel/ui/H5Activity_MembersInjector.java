/*
 * Dagger injector for H5Activity. Each injectMembers call takes an RxBus from the provider and
 * writes it into mBus, which initListener then subscribes on. Injection must therefore happen
 * before initListener runs.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {
  private final Provider<RxBus> mBusProvider;

  public H5Activity_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<H5Activity> create(Provider<RxBus> mBusProvider) {
    return new H5Activity_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(H5Activity instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(H5Activity instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
