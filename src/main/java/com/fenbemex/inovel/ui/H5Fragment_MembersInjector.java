/*
 * Dagger injector for H5Fragment. It holds five providers. Each injectMembers call takes one value
 * from each provider and writes it through BaseH5Fragment_MembersInjector's static methods,
 * because the fields are declared on BaseH5Fragment. H5Fragment declares no injected fields of its
 * own, so this class has no inject methods of its own. The constructor and create() only store the
 * providers, and nothing is fetched until injectMembers runs.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.base.BaseH5Fragment_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5Fragment_MembersInjector implements MembersInjector<H5Fragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  private final Provider<JavaScriptInterface> mJSInterfaceProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  /**
   * Route has no import, so it is a type in this same package.
   */
  private final Provider<Route> mRouteProvider;

  /**
   * The parameter order must match create() and the component that builds this injector, since all
   * five are positional.
   */
  public H5Fragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
    this.mJSInterfaceProvider = mJSInterfaceProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mRouteProvider = mRouteProvider;
  }

  public static MembersInjector<H5Fragment> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider) {
    return new H5Fragment_MembersInjector(mDataManagerProvider, mTaskUtilProvider, mJSInterfaceProvider, mShareHelperProvider, mRouteProvider);
  }

  /**
   * Calls get() on each provider per injection, so whether two fragments share an instance depends
   * on each binding's scope.
   */
  @Override
  public void injectMembers(H5Fragment instance) {
    BaseH5Fragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    BaseH5Fragment_MembersInjector.injectMJSInterface(instance, mJSInterfaceProvider.get());
    BaseH5Fragment_MembersInjector.injectMShareHelper(instance, mShareHelperProvider.get());
    BaseH5Fragment_MembersInjector.injectMRoute(instance, mRouteProvider.get());
  }
}
