/*
 * Builds the app-wide object graph and hands out its shared services. initialize turns each module
 * factory into a provider wrapped by DoubleCheck, which creates the object on the first get() and
 * returns that same instance afterwards. It also passes earlier providers into later factories:
 * the OkHttp client receives the header interceptor, logging interceptor and cache, and the API
 * interface receives Gson and that client. Each accessor method calls get() on one provider, so an
 * object and anything it depends on are built only when first requested. The Builder must be given
 * an AppModule, while the ApiModule falls back to a default.
 */
package com.fenbemex.inovel.injectors.compontents;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.db.RealmHelper;
import com.fenbemex.inovel.data.net.api.ApiInterface;
import com.fenbemex.inovel.data.net.api.interceptor.HeaderInterceptor;
import com.fenbemex.inovel.data.net.api.interceptor.HttpLoggingInterceptor;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.injectors.modules.ApiModule;
import com.fenbemex.inovel.injectors.modules.ApiModule_ProvideGsonFactory;
import com.fenbemex.inovel.injectors.modules.ApiModule_ProvideHeaderInterceptorFactory;
import com.fenbemex.inovel.injectors.modules.ApiModule_ProvideHttpLoggingInterceptorFactory;
import com.fenbemex.inovel.injectors.modules.ApiModule_ProvideOkHttpCacheFactory;
import com.fenbemex.inovel.injectors.modules.ApiModule_ProvideOkHttpClientFactory;
import com.fenbemex.inovel.injectors.modules.ApiModule_ProvideRetrofitFactory;
import com.fenbemex.inovel.injectors.modules.AppModule;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideAliPayUtilsFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideApiFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideApplicationFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideBusFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideContextFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvidePermissionsCheckerFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideRealmHelperFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideResponseErrorParsingFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideUserHelperFactory;
import com.fenbemex.inovel.injectors.modules.AppModule_ProvideWxApiFactory;
import com.fenbemex.inovel.utils.PermissionsChecker;
import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.RealmObject;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field is assigned once in initialize and wrapped by DoubleCheck, so each yields
   * one instance for the lifetime of this component.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  /**
   * Despite its name, this provider yields the DataManager that getDataManager returns.
   */
  private Provider<DataManager> provideApiProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Yields the ApiInterface built by the Retrofit factory, not a Retrofit object; only the
   * DataManager factory consumes it.
   */
  private Provider<ApiInterface> provideRetrofitProvider;

  private Provider<RxBus> provideBusProvider;

  private Provider<RealmHelper<RealmObject>> provideRealmHelperProvider;

  private Provider<UserHelper> provideUserHelperProvider;

  private Provider<PermissionsChecker> providePermissionsCheckerProvider;

  private Provider<IWXAPI> provideWxApiProvider;

  private Provider<AliPayUtils> provideAliPayUtilsProvider;

  private Provider<ResponseErrorParsing> provideResponseErrorParsingProvider;

  /**
   * Private, so construction goes through Builder.build, which guarantees appModule and apiModule
   * are non-null before initialize reads them.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.provideGsonProvider = DoubleCheck.provider(ApiModule_ProvideGsonFactory.create(builder.apiModule));

    this.providePermissionsCheckerProvider =
        DoubleCheck.provider(
            AppModule_ProvidePermissionsCheckerFactory.create(
                builder.appModule, provideContextProvider));

    this.provideRealmHelperProvider =
        DoubleCheck.provider(AppModule_ProvideRealmHelperFactory.create(builder.appModule));

    // UserHelper receives the same realm helper provider that getRealmHelper uses, so both see one
    // RealmHelper instance.
    this.provideUserHelperProvider =
        DoubleCheck.provider(AppModule_ProvideUserHelperFactory.create(builder.appModule, provideRealmHelperProvider));

    // Needs the permissions checker and the user helper, which is why those two are assigned
    // above.
    this.provideHeaderInterceptorProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHeaderInterceptorFactory.create(
                builder.apiModule,
                providePermissionsCheckerProvider,
                provideUserHelperProvider));

    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(ApiModule_ProvideHttpLoggingInterceptorFactory.create(builder.apiModule));

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpCacheFactory.create(builder.apiModule, provideApplicationProvider));

    // The client pulls in the header interceptor, the logging interceptor and the cache, and the
    // cache in turn needs the Application provider assigned just before it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(
                builder.apiModule,
                provideHeaderInterceptorProvider,
                provideHttpLoggingInterceptorProvider,
                provideOkHttpCacheProvider));

    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                builder.apiModule, provideGsonProvider, provideOkHttpClientProvider));

    this.provideBusProvider = DoubleCheck.provider(AppModule_ProvideBusFactory.create(builder.appModule));

    // DataManager combines context, the API interface, bus, realm helper and user helper. Because
    // these are the same DoubleCheck providers, it gets the instances the matching accessors also
    // return. Example: the first getDataManager call builds whichever of realm helper, user
    // helper, permissions checker, header interceptor, logging interceptor, cache, client, Gson,
    // API interface, context and bus do not exist yet, before building the DataManager itself.
    this.provideApiProvider =
        DoubleCheck.provider(
            AppModule_ProvideApiFactory.create(
                builder.appModule,
                provideContextProvider,
                provideRetrofitProvider,
                provideBusProvider,
                provideRealmHelperProvider,
                provideUserHelperProvider));

    this.provideWxApiProvider = DoubleCheck.provider(AppModule_ProvideWxApiFactory.create(builder.appModule));

    // AliPayUtils shares the context and bus instances with the rest of the graph.
    this.provideAliPayUtilsProvider = DoubleCheck.provider(AppModule_ProvideAliPayUtilsFactory.create(builder.appModule,provideContextProvider,provideBusProvider));

    this.provideResponseErrorParsingProvider =
            DoubleCheck.provider(AppModule_ProvideResponseErrorParsingFactory.create(builder.appModule));

  }

  /**
   * Calls get() each time, but DoubleCheck makes every repeat call return the first DataManager.
   */
  @Override
  public DataManager getDataManager() {
    return provideApiProvider.get();
  }

  @Override
  public RealmHelper<RealmObject> getRealmHelper() {
    return provideRealmHelperProvider.get();
  }

  @Override
  public UserHelper getUserHelper() {
    return provideUserHelperProvider.get();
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

  @Override
  public ResponseErrorParsing getResponseErrorParsing() {
    return provideResponseErrorParsingProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * A missing AppModule is reported as an error naming its class. A missing ApiModule is
     * replaced with a new default one, so calling apiModule(...) is optional.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws a NullPointerException for a null module here, before
      // build runs; apiModule(...) behaves the same way.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
