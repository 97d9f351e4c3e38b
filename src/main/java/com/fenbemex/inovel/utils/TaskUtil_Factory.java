/*
 * Dagger factory that builds a TaskUtil with the no-arg constructor, then sets its DataManager and
 * UserHelper fields through TaskUtil_MembersInjector. Each get call takes a fresh value from each
 * Provider.
 */
package com.fenbemex.inovel.utils;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.helper.UserHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskUtil_Factory implements Factory<TaskUtil> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  public TaskUtil_Factory(
      Provider<DataManager> mDataManagerProvider, Provider<UserHelper> mUserHelperProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  @Override
  public TaskUtil get() {
    return provideInstance(mDataManagerProvider, mUserHelperProvider);
  }

  public static TaskUtil provideInstance(
      Provider<DataManager> mDataManagerProvider, Provider<UserHelper> mUserHelperProvider) {
    // Field injection happens after construction, so the TaskUtil constructor cannot use
    // mDataManager or mUserHelper.
    TaskUtil instance = new TaskUtil();
    TaskUtil_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    TaskUtil_MembersInjector.injectMUserHelper(instance, mUserHelperProvider.get());
    return instance;
  }

  public static TaskUtil_Factory create(
      Provider<DataManager> mDataManagerProvider, Provider<UserHelper> mUserHelperProvider) {
    return new TaskUtil_Factory(mDataManagerProvider, mUserHelperProvider);
  }

  /**
   * Returns an instance with no fields injected.
   */
  public static TaskUtil newTaskUtil() {
    return new TaskUtil();
  }
}
