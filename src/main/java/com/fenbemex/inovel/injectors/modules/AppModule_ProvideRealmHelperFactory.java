/*
 * Supplies the RealmHelper<RealmObject> binding by calling AppModule.provideRealmHelper, which
 * takes no arguments. UserHelper and DataManager both receive this type, so their sharing one
 * helper relies on the component caching the singleton, not on this factory.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.data.db.RealmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmObject;

public final class AppModule_ProvideRealmHelperFactory implements Factory<RealmHelper<RealmObject>> {
  private final AppModule module;

  public AppModule_ProvideRealmHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RealmHelper<RealmObject> get() {
    return provideInstance(module);
  }

  public static RealmHelper<RealmObject> provideInstance(AppModule module) {
    return proxyProvideRealmHelper(module);
  }

  public static AppModule_ProvideRealmHelperFactory create(AppModule module) {
    return new AppModule_ProvideRealmHelperFactory(module);
  }

  /**
   * A null result raises NullPointerException.
   */
  public static RealmHelper<RealmObject> proxyProvideRealmHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRealmHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
