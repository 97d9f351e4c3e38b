/*
 * Creates AliPayUtils by taking a Context and an RxBus from their providers and handing them to
 * AppModule.provideAliPayUtils. In AppModule both arguments are singleton bindings, so the utility
 * shares the bus given to DataManager when the component caches it. This factory itself caches
 * nothing and calls the module on every get.
 */
package com.fenbemex.inovel.injectors.modules;

import android.content.Context;

import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAliPayUtilsFactory implements Factory<AliPayUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RxBus> busProvider;

  public AppModule_ProvideAliPayUtilsFactory(
      AppModule module, Provider<Context> contextProvider, Provider<RxBus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AliPayUtils get() {
    return provideInstance(module, contextProvider, busProvider);
  }

  public static AliPayUtils provideInstance(
      AppModule module, Provider<Context> contextProvider, Provider<RxBus> busProvider) {
    // The context is fetched before the bus, and both are fetched again on each call.
    return proxyProvideAliPayUtils(module, contextProvider.get(), busProvider.get());
  }

  public static AppModule_ProvideAliPayUtilsFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<RxBus> busProvider) {
    return new AppModule_ProvideAliPayUtilsFactory(module, contextProvider, busProvider);
  }

  /**
   * A null from the module is rejected with NullPointerException.
   */
  public static AliPayUtils proxyProvideAliPayUtils(AppModule instance, Context context, RxBus rxBus) {
    return Preconditions.checkNotNull(
        instance.provideAliPayUtils(context, rxBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
