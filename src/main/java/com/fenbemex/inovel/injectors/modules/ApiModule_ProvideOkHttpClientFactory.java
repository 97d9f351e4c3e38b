/*
 * Assembles the OkHttpClient binding by pulling a HeaderInterceptor, an HttpLoggingInterceptor and
 * a Cache from three providers and passing them to ApiModule.provideOkHttpClient. Factories for
 * both interceptor types also appear in this package, so when they back these providers, one get
 * call here also runs those module methods. Nothing is cached inside this class: each get builds
 * the client again unless the component scopes the binding.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.data.net.api.interceptor.HeaderInterceptor;
import com.fenbemex.inovel.data.net.api.interceptor.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> logInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      ApiModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.logInterceptorProvider = logInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, headerInterceptorProvider, logInterceptorProvider, cacheProvider);
  }

  public static OkHttpClient provideInstance(
      ApiModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // Providers are read in the order header, logging, cache. Every provider is asked again on
    // each call, so unscoped dependencies give each new client a fresh interceptor.
    return proxyProvideOkHttpClient(module, headerInterceptorProvider.get(), logInterceptorProvider.get(), cacheProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(
      ApiModule module,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<HttpLoggingInterceptor> logInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(
        module, headerInterceptorProvider, logInterceptorProvider, cacheProvider);
  }

  /**
   * A null from provideOkHttpClient is turned into a NullPointerException with the message below.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, HeaderInterceptor headerInterceptor, HttpLoggingInterceptor logInterceptor, Cache cache) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(headerInterceptor, logInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
