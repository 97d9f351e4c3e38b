/*
 * Dagger factory for the IWXAPI binding. Each get() calls AppModule.provideWxApi, which takes no
 * dependencies, and throws NullPointerException with the fixed message if the module returns null.
 */
package com.fenbemex.inovel.injectors.modules;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWxApiFactory implements Factory<IWXAPI> {
  private final AppModule module;

  public AppModule_ProvideWxApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    return provideInstance(module);
  }

  public static IWXAPI provideInstance(AppModule module) {
    return proxyProvideWxApi(module);
  }

  public static AppModule_ProvideWxApiFactory create(AppModule module) {
    return new AppModule_ProvideWxApiFactory(module);
  }

  /**
   * Both get() and direct callers end here. Nothing is cached, so every call reaches provideWxApi.
   */
  public static IWXAPI proxyProvideWxApi(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWxApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
