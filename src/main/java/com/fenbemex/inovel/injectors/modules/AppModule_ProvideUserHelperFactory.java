/*
 * Supplies UserHelper instances to Dagger. Each get() pulls a RealmHelper from the injected
 * provider and passes it to AppModule.provideUserHelper, and a null result is rejected with a
 * NullPointerException. The static create and proxy methods let a component build the factory, or
 * call the module method, without going through get().
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.data.db.RealmHelper;
import com.fenbemex.inovel.helper.UserHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmObject;

import javax.inject.Provider;

public final class AppModule_ProvideUserHelperFactory implements Factory<UserHelper> {
  private final AppModule module;

  private final Provider<RealmHelper<RealmObject>> helperProvider;

  public AppModule_ProvideUserHelperFactory(
      AppModule module, Provider<RealmHelper<RealmObject>> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserHelper get() {
    return provideInstance(module, helperProvider);
  }

  /**
   * The RealmHelper is looked up again on every call, so each UserHelper gets whatever the
   * provider returns at that moment.
   */
  public static UserHelper provideInstance(
      AppModule module, Provider<RealmHelper<RealmObject>> helperProvider) {
    return proxyProvideUserHelper(module, helperProvider.get());
  }

  public static AppModule_ProvideUserHelperFactory create(
      AppModule module, Provider<RealmHelper<RealmObject>> helperProvider) {
    return new AppModule_ProvideUserHelperFactory(module, helperProvider);
  }

  public static UserHelper proxyProvideUserHelper(
      AppModule instance, RealmHelper<RealmObject> helper) {
    return Preconditions.checkNotNull(
        instance.provideUserHelper(helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
