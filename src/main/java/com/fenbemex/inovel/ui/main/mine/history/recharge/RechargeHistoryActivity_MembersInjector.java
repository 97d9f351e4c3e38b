/*
 * Fills the two @Inject fields of RechargeHistoryActivity, the list adapter and the presenter,
 * from their Providers. injectMembers pulls one value from each Provider and hands it to a static
 * setter. The setters are public and static, so a component can also set a single field on its
 * own. The fields are package-private, so this class has to sit in the activity's package.
 */
package com.fenbemex.inovel.ui.main.mine.history.recharge;

import com.fenbemex.inovel.adapter.RechargeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeHistoryActivity_MembersInjector
    implements MembersInjector<RechargeHistoryActivity> {
  private final Provider<RechargeListAdapter> mAdapterProvider;

  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeHistoryActivity_MembersInjector(
      Provider<RechargeListAdapter> mAdapterProvider,
      Provider<RechargePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeHistoryActivity> create(
      Provider<RechargeListAdapter> mAdapterProvider,
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeHistoryActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeHistoryActivity instance) {
    // The activity reads both fields only after injection returns, so the order of these two
    // writes does not matter.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(
      RechargeHistoryActivity instance, RechargeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(
      RechargeHistoryActivity instance, RechargePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
