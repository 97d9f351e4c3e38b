/*
 * Dagger member injector that sets CommunityFragment.mPresenter. Each injectMembers call asks the
 * provider for a presenter, so whether instances are shared depends on that provider.
 */
package com.fenbemex.inovel.ui.main.community;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityPresenter> mPresenterProvider;

  public CommunityFragment_MembersInjector(Provider<CommunityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommunityFragment> create(Provider<CommunityPresenter> mPresenterProvider) {
    return new CommunityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which is why it lives in the fragment's package.
   */
  public static void injectMPresenter(CommunityFragment instance,
      CommunityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
