/*
 * Dagger members injector that fills MainHomeFragment's two presenter fields from their providers.
 * injectMembers pulls one value from each provider per call and writes it through the static
 * helpers, which assign the fields directly because they are package-private and this class is in
 * the same package.
 */
package com.fenbemex.inovel.ui.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainHomeFragment_MembersInjector implements MembersInjector<MainHomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<MainHomePresenter> mMainHomePresenterProvider;

  public MainHomeFragment_MembersInjector(
      Provider<HomePresenter> mPresenterProvider,
      Provider<MainHomePresenter> mMainHomePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMainHomePresenterProvider = mMainHomePresenterProvider;
  }

  public static MembersInjector<MainHomeFragment> create(
      Provider<HomePresenter> mPresenterProvider,
      Provider<MainHomePresenter> mMainHomePresenterProvider) {
    return new MainHomeFragment_MembersInjector(mPresenterProvider, mMainHomePresenterProvider);
  }

  @Override
  public void injectMembers(MainHomeFragment instance) {
    // The HomePresenter is set before the MainHomePresenter. Each call takes whatever instance its
    // provider hands out at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMMainHomePresenter(instance, mMainHomePresenterProvider.get());
  }

  /**
   * Static, so the generated component can set a single field without holding an injector
   * instance.
   */
  public static void injectMPresenter(MainHomeFragment instance, HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMMainHomePresenter(
      MainHomeFragment instance, MainHomePresenter mMainHomePresenter) {
    instance.mMainHomePresenter = mMainHomePresenter;
  }
}
