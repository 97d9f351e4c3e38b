/*
 * Sets AliPayHander's package-private mBus field from a provider, which completes the
 * field-injection step that the constructor leaves out.
 */
package com.fenbemex.inovel.common.pay.AliPay;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayHander_MembersInjector implements MembersInjector<AliPayHander> {
  private final Provider<RxBus> mBusProvider;

  public AliPayHander_MembersInjector(Provider<RxBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<AliPayHander> create(Provider<RxBus> mBusProvider) {
    return new AliPayHander_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(AliPayHander instance) {
    injectMBus(instance, mBusProvider.get());
  }

  /**
   * Writes the field directly, which is why the factory in this package can reuse it after the
   * constructor has run.
   */
  public static void injectMBus(AliPayHander instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
