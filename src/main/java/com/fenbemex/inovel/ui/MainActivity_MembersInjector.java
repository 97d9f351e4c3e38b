/*
 * Dagger injector for MainActivity. Each injectMembers call fetches a MainPresenter from the
 * provider and stores it in mPresenter. That is the only field this injector sets, and the
 * presenter must be in place before the activity uses it.
 */
package com.fenbemex.inovel.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      MainActivity instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
