/*
 * Sets the dataManager, mShareHelper and mTaskUtil fields of an existing Route. injectMembers
 * reads one value from each stored Provider and hands it to the matching static setter.
 * Route_Factory.provideInstance also calls these static setters directly, right after it
 * constructs a Route, so both paths assign the fields in the same order.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Route_MembersInjector implements MembersInjector<Route> {
  private final Provider<DataManager> dataManagerProvider;
  
  private final Provider<UMShareHelper> mShareHelperProvider;
  
  private final Provider<TaskUtil> mTaskUtilProvider;
  
  public Route_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<UMShareHelper> mShareHelperProvider, Provider<TaskUtil> mTaskUtilProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }
  
  public static MembersInjector<Route> create(Provider<DataManager> dataManagerProvider, Provider<UMShareHelper> shareHelperProvider, Provider<TaskUtil> taskUtilProvider) {
    return new Route_MembersInjector(dataManagerProvider, shareHelperProvider, taskUtilProvider);
  }
  
  @Override
  public void injectMembers(Route route) {
    // Injection runs in this order: data manager, then share helper, then task util. A provider
    // that throws stops the sequence and leaves the later fields unset.
    injectDataManager(route, this.dataManagerProvider.get());
    injectMShareHelper(route, this.mShareHelperProvider.get());
    injectMTaskUtil(route, this.mTaskUtilProvider.get());
  }
  
  /**
   * Writes the field directly, so Route's dataManager must be visible from this package; a null
   * argument is stored as it is.
   */
  public static void injectDataManager(Route route, DataManager dataManager) {
    route.dataManager = dataManager;
  }
  
  public static void injectMShareHelper(Route route, UMShareHelper mShareHelper) {
    route.mShareHelper = mShareHelper;
  }
  
  public static void injectMTaskUtil(Route route, TaskUtil mTaskUtil) {
    route.mTaskUtil = mTaskUtil;
  }
}
