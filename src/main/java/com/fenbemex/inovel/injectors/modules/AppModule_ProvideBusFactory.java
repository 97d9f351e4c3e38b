/*
 * Supplies the RxBus by calling AppModule.provideBus each time get() runs; whether that returns
 * one shared bus is up to the module.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBusFactory implements Factory<RxBus> {
  private final AppModule module;

  public AppModule_ProvideBusFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxBus get() {
    return provideInstance(module);
  }

  public static RxBus provideInstance(AppModule module) {
    return proxyProvideBus(module);
  }

  public static AppModule_ProvideBusFactory create(AppModule module) {
    return new AppModule_ProvideBusFactory(module);
  }

  public static RxBus proxyProvideBus(AppModule instance) {
    // A null bus throws NullPointerException with this message rather than reaching subscribers.
    return Preconditions.checkNotNull(
        instance.provideBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
