/*
 * Injects a DataManager into ReportDialog. injectMembers takes a value from the provider on each
 * call and passes it to the static injectMDataManager, which assigns the package-private field.
 * create wraps a provider in a new injector.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDialog_MembersInjector implements MembersInjector<ReportDialog> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReportDialog_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReportDialog> create(Provider<DataManager> mDataManagerProvider) {
    return new ReportDialog_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReportDialog instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      ReportDialog instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
