/*
 * Builds a HeaderInterceptor through ApiModule.provideHeaderInterceptor, taking a
 * PermissionsChecker and a UserHelper from their providers when get is called rather than when the
 * factory is built. The factory keeps no instance of its own, so every get call runs the module
 * method again. Any sharing has to come from the providers and from how the component wraps this
 * factory.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.data.net.api.interceptor.HeaderInterceptor;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.PermissionsChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final ApiModule module;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<UserHelper> userHelperProvider;

  public ApiModule_ProvideHeaderInterceptorFactory(
      ApiModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<UserHelper> userHelperProvider) {
    this.module = module;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.userHelperProvider = userHelperProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(module, permissionsCheckerProvider, userHelperProvider);
  }

  /**
   * Dependencies are resolved in argument order, the permissions checker first and then the user
   * helper; if a provider fails, the module method is never reached.
   */
  public static HeaderInterceptor provideInstance(
      ApiModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<UserHelper> userHelperProvider) {
    return proxyProvideHeaderInterceptor(
        module, permissionsCheckerProvider.get(), userHelperProvider.get());
  }

  public static ApiModule_ProvideHeaderInterceptorFactory create(
      ApiModule module,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<UserHelper> userHelperProvider) {
    return new ApiModule_ProvideHeaderInterceptorFactory(
        module, permissionsCheckerProvider, userHelperProvider);
  }

  /**
   * A null result from the module is rejected with a NullPointerException that carries the message
   * below.
   */
  public static HeaderInterceptor proxyProvideHeaderInterceptor(ApiModule instance, PermissionsChecker permissionsChecker, UserHelper userHelper) {
    return Preconditions.checkNotNull(
        instance.provideHeaderInterceptor(permissionsChecker, userHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
