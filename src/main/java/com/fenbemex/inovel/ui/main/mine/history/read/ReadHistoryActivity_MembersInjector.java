/*
 * Dagger members injector for ReadHistoryActivity: each injectMembers call takes one presenter
 * from the provider and assigns it to the activity's package-private mPresenter field, which is
 * why this class sits in the same package.
 */
package com.fenbemex.inovel.ui.main.mine.history.read;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadHistoryActivity_MembersInjector implements MembersInjector<ReadHistoryActivity> {
  private final Provider<ReadHistoryPresenter> mPresenterProvider;

  public ReadHistoryActivity_MembersInjector(Provider<ReadHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReadHistoryActivity> create(
      Provider<ReadHistoryPresenter> mPresenterProvider) {
    return new ReadHistoryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReadHistoryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * A static setter that injectMembers uses and that a component can also call directly with a
   * presenter it already holds.
   */
  public static void injectMPresenter(ReadHistoryActivity instance, ReadHistoryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
