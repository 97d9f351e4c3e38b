/*
 * Fills the injectable fields of a FindHomeFragment through Dagger's MembersInjector contract. The
 * constructor and create only store seven providers. injectMembers calls get on each provider. The
 * five base-class dependencies go through BaseH5Fragment_MembersInjector, while the bus and the
 * user helper are written through the two static setters here. Whether instances are shared across
 * fragments depends on each provider's scope, because values are pulled on every call.
 */
package com.fenbemex.inovel.ui.main.find;

import com.fenbemex.inovel.base.BaseH5Fragment_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindHomeFragment_MembersInjector
    implements MembersInjector<FindHomeFragment> {
  /**
   * The first five providers feed BaseH5Fragment fields, and the last two feed fields declared on
   * FindHomeFragment itself.
   */
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  private final Provider<JavaScriptInterface> mJSInterfaceProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  private final Provider<Route> mRouteProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public FindHomeFragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<RxBus> mBusProvider,
      Provider<UserHelper> mUserHelperProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
    this.mJSInterfaceProvider = mJSInterfaceProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mRouteProvider = mRouteProvider;
    this.mBusProvider = mBusProvider;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<FindHomeFragment> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<RxBus> mBusProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new FindHomeFragment_MembersInjector(
        mDataManagerProvider,
        mTaskUtilProvider,
        mJSInterfaceProvider,
        mShareHelperProvider,
        mRouteProvider,
        mBusProvider,
        mUserHelperProvider);
  }

  /**
   * The base fields are filled first, then mBus and mUserHelper. All of them are set before
   * initListener can subscribe on the bus.
   */
  @Override
  public void injectMembers(FindHomeFragment instance) {
    BaseH5Fragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    BaseH5Fragment_MembersInjector.injectMJSInterface(instance, mJSInterfaceProvider.get());
    BaseH5Fragment_MembersInjector.injectMShareHelper(instance, mShareHelperProvider.get());
    BaseH5Fragment_MembersInjector.injectMRoute(instance, mRouteProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMUserHelper(instance, mUserHelperProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the fragment and this class must share a
   * package.
   */
  public static void injectMBus(FindHomeFragment instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMUserHelper(FindHomeFragment instance, UserHelper mUserHelper) {
    instance.mUserHelper = mUserHelper;
  }
}
