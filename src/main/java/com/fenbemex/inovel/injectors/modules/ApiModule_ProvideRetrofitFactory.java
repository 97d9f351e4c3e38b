/*
 * Supplies the ApiInterface: get() asks the Gson and OkHttpClient providers for their values and
 * passes both to ApiModule.provideRetrofit. Nothing is cached here, so each get() resolves both
 * providers again and builds a new interface.
 */
package com.fenbemex.inovel.injectors.modules;

import com.google.gson.Gson;
import com.fenbemex.inovel.data.net.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideRetrofitFactory implements Factory<ApiInterface> {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiInterface get() {
    return provideInstance(module, gsonProvider, okHttpClientProvider);
  }

  public static ApiInterface provideInstance(
      ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Gson is requested before the OkHttpClient, so a failure in the Gson provider stops the
    // client from being fetched.
    return proxyProvideRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      ApiModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static ApiInterface proxyProvideRetrofit(
      ApiModule instance, Gson gson, OkHttpClient okHttpClient) {
    // Rejects a null ApiInterface with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(gson, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
