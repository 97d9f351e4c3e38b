/*
 * Dagger factory that builds an AliPayHander in two steps. It first calls the constructor with the
 * Context from its provider, then sets mBus through the members injector.
 */
package com.fenbemex.inovel.common.pay.AliPay;

import android.content.Context;

import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AliPayHander_Factory implements Factory<AliPayHander> {
  private final Provider<Context> contextProvider;

  private final Provider<RxBus> mBusProvider;

  public AliPayHander_Factory(Provider<Context> contextProvider, Provider<RxBus> mBusProvider) {
    this.contextProvider = contextProvider;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public AliPayHander get() {
    // Each call builds a new instance and caches nothing.
    return provideInstance(contextProvider, mBusProvider);
  }

  public static AliPayHander provideInstance(Provider<Context> contextProvider,
      Provider<RxBus> mBusProvider) {
    // Until the next line runs, the new handler's mBus is null.
    AliPayHander instance = new AliPayHander(contextProvider.get());
    AliPayHander_MembersInjector.injectMBus(instance, mBusProvider.get());
    return instance;
  }

  public static AliPayHander_Factory create(Provider<Context> contextProvider,
      Provider<RxBus> mBusProvider) {
    return new AliPayHander_Factory(contextProvider, mBusProvider);
  }

  /**
   * Calls only the constructor, so the returned handler has no mBus until a caller injects one.
   */
  public static AliPayHander newAliPayHander(Context context) {
    return new AliPayHander(context);
  }
}
