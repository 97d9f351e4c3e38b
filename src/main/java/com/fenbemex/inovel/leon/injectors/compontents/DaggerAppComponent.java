/*
 * Builds and holds the application-wide object graph: the Builder collects a required AppModule
 * and an optional ApiModule, and the constructor wires one provider per binding. Each provider is
 * wrapped in DoubleCheck, so a value is only created on its first get() and the same instance is
 * returned for the rest of this component's life. The data flows from Context into
 * PermissionsChecker and HeaderInterceptor, and from Application into the HTTP Cache. Those, with
 * the logging interceptor, feed OkHttpClient; Gson plus the client give ApiInterface; and Context,
 * ApiInterface and RxBus give DataManager. The six getters are the only way out of the graph.
 */
package com.fenbemex.inovel.leon.injectors.compontents;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule_ProvideApiFactory;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule_ProvideGsonFactory;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule_ProvideHeaderInterceptorFactory;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule_ProvideOkHttpCacheFactory;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule_ProvideOkHttpClientFactory;
import com.fenbemex.inovel.leon.injectors.modules.ApiModule_ProvideRetrofitFactory;
import com.fenbemex.inovel.leon.injectors.modules.AppModule;
import com.fenbemex.inovel.leon.injectors.modules.AppModule_ProvideAliPayUtilsFactory;
import com.fenbemex.inovel.leon.injectors.modules.AppModule_ProvideApplicationFactory;
import com.fenbemex.inovel.leon.injectors.modules.AppModule_ProvideBusFactory;
import com.fenbemex.inovel.leon.injectors.modules.AppModule_ProvideContextFactory;
import com.fenbemex.inovel.leon.injectors.modules.AppModule_ProvidePermissionsCheckerFactory;
import com.fenbemex.inovel.leon.injectors.modules.AppModule_ProvideWxApiFactory;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.net.ApiInterface;
import com.fenbemex.inovel.leon.net.HeaderInterceptor;
import com.fenbemex.inovel.leon.net.HttpLoggingInterceptor;
import com.fenbemex.inovel.leon.utils.PermissionsChecker;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field is assigned once in initialize and never reassigned; reading one before initialize
   * runs would give null.
   */
  private Provider<ApiInterface> provideRetrofitProvider;

  private Provider<com.google.gson.Gson> provideGsonProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<PermissionsChecker> providePermissionsCheckerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<RxBus> provideBusProvider;

  private Provider<DataManager> provideApiProvider;

  private Provider<IWXAPI> provideWxApiProvider;

  private Provider<AliPayUtils> provideAliPayUtilsProvider;

  private DaggerAppComponent(Builder builder) {
    // The assert only runs when assertions are enabled; otherwise a null builder fails with a
    // NullPointerException on its first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters: each factory captures the provider fields it receives at creation
    // time, so a dependency must be assigned before its user. For example, provideContextProvider
    // must be set before the PermissionsChecker factory reads it, or that factory would hold null.
    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));

    this.providePermissionsCheckerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePermissionsCheckerFactory.create(
                builder.appModule, provideContextProvider));

    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHeaderInterceptorFactory.create(
                builder.apiModule, providePermissionsCheckerProvider));

    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideHttpLoggingInterceptorFactory.create(builder.apiModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpCacheFactory.create(builder.apiModule, provideApplicationProvider));

    // The client needs three earlier providers, so this step cannot move above the header
    // interceptor, logging interceptor or cache assignments.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideHeaderInterceptorProvider,
                provideHttpLoggingInterceptorProvider,
                provideOkHttpCacheProvider));

    // The Retrofit binding yields the generated ApiInterface rather than a Retrofit object, so
    // anything needing the API depends on this provider.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideGsonProvider, provideOkHttpClientProvider));

    this.provideBusProvider =
        DoubleCheck.provider(AppModule_ProvideBusFactory.create(builder.appModule));

    // The DataManager depends on the same DoubleCheck bus provider as getBus and AliPayUtils, so
    // all three share one RxBus instance.
    this.provideApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiFactory.create(
                builder.apiModule, provideContextProvider, provideRetrofitProvider, provideBusProvider));

    this.provideWxApiProvider =
        DoubleCheck.provider(AppModule_ProvideWxApiFactory.create(builder.appModule));

    this.provideAliPayUtilsProvider =
        DoubleCheck.provider(AppModule_ProvideAliPayUtilsFactory.create(builder.appModule, provideBusProvider));
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the whole chain on demand, from Context and Gson through
    // PermissionsChecker, the interceptors, the cache, OkHttpClient and ApiInterface. Later calls
    // return the cached DataManager.
    return provideApiProvider.get();
  }

  @Override
  public RxBus getBus() {
    return provideBusProvider.get();
  }

  @Override
  public IWXAPI getWxApi() {
    return provideWxApiProvider.get();
  }

  @Override
  public AliPayUtils getAliPayUtils() {
    return provideAliPayUtilsProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public PermissionsChecker getPermissionsChecker() {
    return providePermissionsCheckerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no no-argument constructor, because it needs the Application, so the builder
      // cannot make one and fails fast instead.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        // ApiModule keeps no state and has an implicit no-argument constructor, so a default
        // instance is enough when none was set.
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument is rejected here with a NullPointerException, so build() only ever sees a
      // null field when the setter was never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
