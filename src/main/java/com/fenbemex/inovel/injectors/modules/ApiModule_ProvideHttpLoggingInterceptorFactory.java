/*
 * Supplies an HttpLoggingInterceptor by calling ApiModule.provideHttpLoggingInterceptor each time
 * get runs; it takes no dependencies beyond the module instance held from construction.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.data.net.api.interceptor.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final ApiModule module;

  public ApiModule_ProvideHttpLoggingInterceptorFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(ApiModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static ApiModule_ProvideHttpLoggingInterceptorFactory create(ApiModule module) {
    return new ApiModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  /**
   * Used directly when a caller already holds the module. A null from the module method becomes a
   * NullPointerException carrying the message below, so no null binding is handed out.
   */
  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHttpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
