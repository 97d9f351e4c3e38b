/*
 * Dagger members injector for BaseH5Fragment. It holds one Provider per injected field, and
 * injectMembers asks each provider for a value and writes it into the fragment's DataManager,
 * TaskUtil, UMShareHelper, Route and JavaScriptInterface fields. The static inject methods each
 * set a single field and can be called without an injector instance.
 */
package com.fenbemex.inovel.base;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseH5Fragment_MembersInjector implements MembersInjector<BaseH5Fragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  private final Provider<Route> mRouteProvider;

  private final Provider<JavaScriptInterface> mJSInterfaceProvider;

  /**
   * Providers are only stored here, not called, so no dependency is obtained until injectMembers
   * runs.
   */
  public BaseH5Fragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mRouteProvider = mRouteProvider;
    this.mJSInterfaceProvider = mJSInterfaceProvider;
  }

  /**
   * Factory used in place of the constructor. It checks nothing, so a null provider fails only
   * when injectMembers calls get() on it.
   */
  public static MembersInjector<BaseH5Fragment> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider) {
    return new BaseH5Fragment_MembersInjector(
        mDataManagerProvider, mTaskUtilProvider, mShareHelperProvider, mRouteProvider, mJSInterfaceProvider);
  }

  @Override
  public void injectMembers(BaseH5Fragment instance) {
    // Fields are set in declaration order, with a new get() for each injection. Depending on each
    // provider's scope, injecting the same fragment again may replace earlier objects with new
    // ones.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMTaskUtil(instance, mTaskUtilProvider.get());
    injectMShareHelper(instance, mShareHelperProvider.get());
    injectMRoute(instance, mRouteProvider.get());
    injectMJSInterface(instance, mJSInterfaceProvider.get());
  }

  /**
   * Writes the field directly, so the field needs at least package access in BaseH5Fragment, which
   * lives in the same package.
   */
  public static void injectMDataManager(BaseH5Fragment instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMTaskUtil(BaseH5Fragment instance, TaskUtil mTaskUtil) {
    instance.mTaskUtil = mTaskUtil;
  }

  public static void injectMShareHelper(BaseH5Fragment instance, UMShareHelper mShareHelper) {
    instance.mShareHelper = mShareHelper;
  }

  public static void injectMRoute(BaseH5Fragment instance, Route mRoute) {
    instance.mRoute = mRoute;
  }

  public static void injectMJSInterface(BaseH5Fragment instance, JavaScriptInterface mJSInterface) {
    instance.mJSInterface = mJSInterface;
  }
}
