/*
 * Hands out the UMShareHelper binding through AppModule.provideUMShareHelper, which takes no
 * arguments. Each get reaches the module method again, so single-instance behaviour depends on the
 * component.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUMShareHelperFactory implements Factory<UMShareHelper> {
  private final AppModule module;

  public AppModule_ProvideUMShareHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UMShareHelper get() {
    return provideInstance(module);
  }

  public static UMShareHelper provideInstance(AppModule module) {
    return proxyProvideUMShareHelper(module);
  }

  public static AppModule_ProvideUMShareHelperFactory create(AppModule module) {
    return new AppModule_ProvideUMShareHelperFactory(module);
  }

  /**
   * A null result is turned into a NullPointerException carrying the message below.
   */
  public static UMShareHelper proxyProvideUMShareHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUMShareHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
