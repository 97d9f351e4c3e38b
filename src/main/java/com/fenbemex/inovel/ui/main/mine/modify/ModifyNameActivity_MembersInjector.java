/*
 * Supplies a ModifyNameActivity with its presenter and task helper by pulling one object from each
 * Provider and assigning it to the activity's fields. injectMembers runs both injections,
 * presenter first, while the static inject methods let a caller set a single field directly.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyNameActivity_MembersInjector implements MembersInjector<ModifyNameActivity> {
  private final Provider<ModifyPresenter> mPresenterProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  public ModifyNameActivity_MembersInjector(Provider<ModifyPresenter> mPresenterProvider,
      Provider<TaskUtil> mTaskUtilProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
  }

  public static MembersInjector<ModifyNameActivity> create(
      Provider<ModifyPresenter> mPresenterProvider, Provider<TaskUtil> mTaskUtilProvider) {  
      return new ModifyNameActivity_MembersInjector(mPresenterProvider, mTaskUtilProvider);
  }

  @Override
  public void injectMembers(ModifyNameActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTaskUtil(instance, mTaskUtilProvider.get());
  }

  public static void injectMPresenter(ModifyNameActivity instance, ModifyPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }

  public static void injectMTaskUtil(ModifyNameActivity instance, TaskUtil mTaskUtil) {  
    instance.mTaskUtil = mTaskUtil;
  }
}
