/*
 * Produces the DataManager binding from five providers (Context, ApiInterface, RxBus, RealmHelper
 * and UserHelper), which are resolved on each get and passed by position to AppModule.provideApi.
 * provideUserHelper itself takes the RealmHelper, so resolving the user helper here depends on the
 * same RealmHelper binding passed as the fourth argument. When the component caches that
 * singleton, both arguments see one instance. The static create and provideInstance let callers
 * build or run the chain without going through get.
 */
package com.fenbemex.inovel.injectors.modules;

import android.content.Context;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.db.RealmHelper;
import com.fenbemex.inovel.data.net.api.ApiInterface;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmObject;

import javax.inject.Provider;

public final class AppModule_ProvideApiFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiInterface> apiServiceProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<RealmHelper<RealmObject>> realmHelperProvider;

  private final Provider<UserHelper> userHelperProvider;

  public AppModule_ProvideApiFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ApiInterface> apiServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RealmHelper<RealmObject>> realmHelperProvider,
      Provider<UserHelper> userHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.rxBusProvider = rxBusProvider;
    this.realmHelperProvider = realmHelperProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(
        module,
        contextProvider,
        apiServiceProvider,
        rxBusProvider,
        realmHelperProvider,
        userHelperProvider);
  }

  public static DataManager provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ApiInterface> apiServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RealmHelper<RealmObject>> realmHelperProvider,
      Provider<UserHelper> userHelperProvider) {
    // Providers are read in the order of provideApi's parameters: context, API service, bus, Realm
    // helper, user helper.
    return proxyProvideApi(
        module,
        contextProvider.get(),
        apiServiceProvider.get(),
        rxBusProvider.get(),
        realmHelperProvider.get(),
        userHelperProvider.get());
  }

  public static AppModule_ProvideApiFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ApiInterface> apiServiceProvider,
      Provider<RxBus> rxBusProvider,
      Provider<RealmHelper<RealmObject>> realmHelperProvider,
      Provider<UserHelper> userHelperProvider) {
    return new AppModule_ProvideApiFactory(
        module,
        contextProvider,
        apiServiceProvider,
        rxBusProvider,
        realmHelperProvider,
        userHelperProvider);
  }

  /**
   * provideApi always constructs a new DataManager, so with AppModule as shown the null check
   * passes; a null would raise NullPointerException with the message below.
   */
  public static DataManager proxyProvideApi(
      AppModule instance,
      Context context,
      ApiInterface apiService,
      RxBus rxBus,
      RealmHelper<RealmObject> realmHelper,
      UserHelper userHelper) {
    return Preconditions.checkNotNull(
        instance.provideApi(context, apiService, rxBus, realmHelper, userHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
