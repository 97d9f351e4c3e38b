/*
 * Sets MineFragment's PayUtil and MinePresenter fields from two Dagger providers. injectMembers
 * takes one value from each provider and hands it to the static setters, which other code can also
 * call directly.
 */
package com.fenbemex.inovel.ui.main.mine;

import com.fenbemex.inovel.common.pay.PayUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<PayUtil> mPayUtilProvider;

  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<PayUtil> mPayUtilProvider, Provider<MinePresenter> mPresenterProvider) {  
    this.mPayUtilProvider = mPayUtilProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<PayUtil> mPayUtilProvider, Provider<MinePresenter> mPresenterProvider) {
      return new MineFragment_MembersInjector(mPayUtilProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {  
    // PayUtil is set before the presenter, and each value comes from a fresh get() on its
    // provider.
    injectMPayUtil(instance, mPayUtilProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes straight into the field, so MineFragment's mPayUtil and mPresenter cannot be private.
   */
  public static void injectMPayUtil(MineFragment instance, PayUtil mPayUtil) {
    instance.mPayUtil = mPayUtil;
  }

  public static void injectMPresenter(MineFragment instance, MinePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
