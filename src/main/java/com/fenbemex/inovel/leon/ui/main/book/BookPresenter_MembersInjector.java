/*
 * Fills BookPresenter's injected fields from Dagger providers: injectMembers sets mDataManager and
 * then mBus on an existing presenter, and each of the static helpers sets one field.
 */
package com.fenbemex.inovel.leon.ui.main.book;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPresenter_MembersInjector implements MembersInjector<BookPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RxBus> mBusProvider;

  public BookPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<BookPresenter> create(
      Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider) {
    return new BookPresenter_MembersInjector(mDataManagerProvider, mBusProvider);
  }

  @Override
  public void injectMembers(BookPresenter instance) {
    // A null presenter is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether instances are shared depends on how the
    // providers are bound.
    instance.mDataManager = mDataManagerProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Sets only mDataManager and leaves mBus untouched.
   */
  public static void injectMDataManager(
      BookPresenter instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMBus(BookPresenter instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
