/*
 * Builds a PermissionsChecker from the Context binding through
 * AppModule.providePermissionsChecker. In AppModule that Context is the Application's base
 * context. The resulting checker is also an input to the header interceptor factory in this
 * package.
 */
package com.fenbemex.inovel.injectors.modules;

import android.content.Context;

import com.fenbemex.inovel.utils.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionsCheckerFactory implements Factory<PermissionsChecker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePermissionsCheckerFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static PermissionsChecker provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The context is taken from its provider on every get, and the module builds a new checker
    // each time unless the component caches this singleton binding.
    return proxyProvidePermissionsChecker(module, contextProvider.get());
  }

  public static AppModule_ProvidePermissionsCheckerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidePermissionsCheckerFactory(module, contextProvider);
  }

  public static PermissionsChecker proxyProvidePermissionsChecker(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providePermissionsChecker(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
