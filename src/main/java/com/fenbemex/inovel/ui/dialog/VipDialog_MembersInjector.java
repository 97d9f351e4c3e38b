/*
 * Fills VipDialog's injected fields from two providers. injectMembers asks each provider for a
 * value and assigns it through the static injectors, the data manager first and then the adapter.
 * The static injectors can also assign one field directly.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.adapter.VipDialogAdapter;
import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipDialog_MembersInjector implements MembersInjector<VipDialog> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<VipDialogAdapter> mAdapterProvider;

  public VipDialog_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<VipDialogAdapter> mAdapterProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<VipDialog> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<VipDialogAdapter> mAdapterProvider) {
    return new VipDialog_MembersInjector(mDataManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VipDialog instance) {
    // Each injection calls get on the provider, so whether instances are shared depends on how the
    // provider is scoped.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMDataManager(VipDialog instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMAdapter(VipDialog instance, VipDialogAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
