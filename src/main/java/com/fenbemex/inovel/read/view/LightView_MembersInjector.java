/*
 * Dagger member injector for LightView: each injectMembers call takes one RxBus from the provider
 * and assigns it directly to the package-visible mBus field through the static injectMBus.
 */
package com.fenbemex.inovel.read.view;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightView_MembersInjector implements MembersInjector<LightView> {
  private final Provider<RxBus> mBusProvider;

  public LightView_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<LightView> create(Provider<RxBus> mBusProvider) {
    return new LightView_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(LightView instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(LightView instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
