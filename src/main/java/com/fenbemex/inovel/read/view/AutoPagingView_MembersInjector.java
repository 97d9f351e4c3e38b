/*
 * Dagger member injector for AutoPagingView: each injectMembers call takes one RxBus from the
 * provider and writes it straight into the package-visible mBus field through injectMBus, which
 * can also be called on its own.
 */
package com.fenbemex.inovel.read.view;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPagingView_MembersInjector implements MembersInjector<AutoPagingView> {
  private final Provider<RxBus> mBusProvider;

  public AutoPagingView_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AutoPagingView> create(Provider<RxBus> mBusProvider) {
    return new AutoPagingView_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(AutoPagingView instance) {
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(AutoPagingView instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
