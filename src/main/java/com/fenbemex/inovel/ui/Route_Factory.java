/*
 * Builds Route instances for Dagger. get() delegates to provideInstance, which constructs a Route
 * with its no-argument constructor and then fills its three dependencies through
 * Route_MembersInjector's static setters. Each value is pulled from its Provider on every call.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Route_Factory implements Factory<Route> {
  private final Provider<DataManager> dataManagerProvider;
  
  private final Provider<UMShareHelper> mShareHelperProvider;
  
  private final Provider<TaskUtil> mTaskUtilProvider;
  
  public Route_Factory(Provider<DataManager> dataManagerProvider, Provider<UMShareHelper> mShareHelperProvider, Provider<TaskUtil> mTaskUtilProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }
  
  @Override
  public Route get() {
    // Each get() call asks all three providers again, so whether one Route shares a DataManager,
    // share helper or task util with other objects depends on how those providers scope their
    // values.
    return provideInstance(this.dataManagerProvider, this.mShareHelperProvider, this.mTaskUtilProvider);
  }
  
  public static Route provideInstance(Provider<DataManager> dataManagerProvider, Provider<UMShareHelper> shareHelperProvider, Provider<TaskUtil> taskUtilProvider) {
    Route route = new Route();
    Route_MembersInjector.injectDataManager(route, dataManagerProvider.get());
    Route_MembersInjector.injectMShareHelper(route, shareHelperProvider.get());
    Route_MembersInjector.injectMTaskUtil(route, taskUtilProvider.get());
    return route;
  }
  
  public static Route_Factory create(Provider<DataManager> dataManagerProvider, Provider<UMShareHelper> shareHelperProvider, Provider<TaskUtil> taskUtilProvider) {
    return new Route_Factory(dataManagerProvider, shareHelperProvider, taskUtilProvider);
  }
  
  /**
   * Returns a bare Route with none of its three dependency fields set; the caller has to fill
   * them, for example through Route_MembersInjector.injectMembers.
   */
  public static Route newRoute() {
    return new Route();
  }
}
