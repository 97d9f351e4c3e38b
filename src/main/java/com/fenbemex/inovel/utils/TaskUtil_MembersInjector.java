/*
 * Dagger members injector that assigns TaskUtil's package-private mDataManager and mUserHelper
 * fields from Providers. TaskUtil_Factory also calls its static inject methods.
 */
package com.fenbemex.inovel.utils;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.helper.UserHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskUtil_MembersInjector implements MembersInjector<TaskUtil> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public TaskUtil_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<UserHelper> mUserHelperProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  public static MembersInjector<TaskUtil> create(
      Provider<DataManager> mDataManagerProvider, Provider<UserHelper> mUserHelperProvider) {
    return new TaskUtil_MembersInjector(mDataManagerProvider, mUserHelperProvider);
  }

  @Override
  public void injectMembers(TaskUtil instance) {
    // Each injectMembers call asks both providers again, so whether the values are shared depends
    // on the providers.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMUserHelper(instance, mUserHelperProvider.get());
  }

  /**
   * Writes the field directly from another class, which is why TaskUtil's injected fields cannot
   * be private.
   */
  public static void injectMDataManager(TaskUtil instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMUserHelper(TaskUtil instance, UserHelper mUserHelper) {
    instance.mUserHelper = mUserHelper;
  }
}
