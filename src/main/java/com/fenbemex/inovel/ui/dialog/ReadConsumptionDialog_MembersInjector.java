/*
 * Dagger injector for ReadConsumptionDialog: injectMembers takes one DataManager from the provider
 * held since construction and writes it straight into the dialog's package-visible mDataManager
 * field.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadConsumptionDialog_MembersInjector
    implements MembersInjector<ReadConsumptionDialog> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReadConsumptionDialog_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ReadConsumptionDialog> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ReadConsumptionDialog_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ReadConsumptionDialog instance) {
    // The provider is asked again on each call, so whether dialogs share one DataManager depends
    // on how that provider is scoped.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      ReadConsumptionDialog instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
