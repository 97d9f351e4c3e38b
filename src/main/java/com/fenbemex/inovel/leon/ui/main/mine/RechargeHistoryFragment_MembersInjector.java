/*
 * Sets the injected mAdapter and mPresenter fields of a RechargeHistoryFragment from two
 * Providers. injectMembers fills both at once after rejecting a null fragment with a
 * NullPointerException. The static inject methods each fill one field and do not make that null
 * check.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import com.fenbemex.inovel.leon.adapter.RechargeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeHistoryFragment_MembersInjector implements MembersInjector<RechargeHistoryFragment> {
  private final Provider<RechargeListAdapter> mAdapterProvider;

  private final Provider<MinePresenter> mPresenterProvider;

  public RechargeHistoryFragment_MembersInjector(
      Provider<RechargeListAdapter> mAdapterProvider,
      Provider<MinePresenter> mPresenterProvider) {
    // These assertions take effect only when Java assertions are enabled. With them off, a null
    // Provider is accepted here and fails only when injectMembers calls get() on it.
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeHistoryFragment> create(
      Provider<RechargeListAdapter> mAdapterProvider,
      Provider<MinePresenter> mPresenterProvider) {
    return new RechargeHistoryFragment_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAdapter = mAdapterProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMAdapter(RechargeHistoryFragment instance, Provider<RechargeListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMPresenter(RechargeHistoryFragment instance, Provider<MinePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
