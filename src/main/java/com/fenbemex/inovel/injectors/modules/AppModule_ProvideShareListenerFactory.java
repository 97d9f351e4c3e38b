/*
 * Hands out the ShareListener binding by calling AppModule.provideShareListener on each get; the
 * module reference is the only state the factory holds.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.listener.ShareListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideShareListenerFactory implements Factory<ShareListener> {
  private final AppModule module;

  public AppModule_ProvideShareListenerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ShareListener get() {
    return provideInstance(module);
  }

  public static ShareListener provideInstance(AppModule module) {
    return proxyProvideShareListener(module);
  }

  /**
   * create and the public constructor do the same thing: either gives a factory tied to one
   * AppModule instance.
   */
  public static AppModule_ProvideShareListenerFactory create(AppModule module) {
    return new AppModule_ProvideShareListenerFactory(module);
  }

  public static ShareListener proxyProvideShareListener(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideShareListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
