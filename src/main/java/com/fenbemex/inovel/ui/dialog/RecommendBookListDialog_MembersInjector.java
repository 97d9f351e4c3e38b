/*
 * Injects a DataManager into RecommendBookListDialog. injectMembers asks the provider for an
 * instance on every call and hands it to injectMDataManager, which writes the package-private
 * field directly. The static create and injectMDataManager let callers build the injector or set
 * the field without holding an instance of this class.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendBookListDialog_MembersInjector implements MembersInjector<RecommendBookListDialog> {
  private final Provider<DataManager> mDataManagerProvider;

  public RecommendBookListDialog_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RecommendBookListDialog> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RecommendBookListDialog_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RecommendBookListDialog instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      RecommendBookListDialog instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
