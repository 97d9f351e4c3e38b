/*
 * Supplies HelpFragment's injected mPresenter by writing the value of a MinePresenter provider
 * straight into the field.
 */
package com.fenbemex.inovel.leon.ui.main.mine.help;

import com.fenbemex.inovel.leon.ui.main.mine.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public HelpFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider gets
    // through here and fails later, in get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HelpFragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new HelpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Rejects a null fragment with an explicit message before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets the same field without the null check that injectMembers performs.
   */
  public static void injectMPresenter(HelpFragment instance, Provider<MinePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
