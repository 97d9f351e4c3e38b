/*
 * Dagger injector for RecommendBookDialog that copies one DataManager from the stored provider
 * into the dialog's mDataManager field, which its initData needs for the book request.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendBookDialog_MembersInjector
    implements MembersInjector<RecommendBookDialog> {
  private final Provider<DataManager> mDataManagerProvider;

  public RecommendBookDialog_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RecommendBookDialog> create(
      Provider<DataManager> mDataManagerProvider) {
    return new RecommendBookDialog_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RecommendBookDialog instance) {
    // A fresh get is made on each injection; whether instances are shared depends on the
    // provider's scope.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(
      RecommendBookDialog instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
