/*
 * Fills SettingFragment's one injected field, mDataManager, from a Provider supplied at
 * construction. A new SettingFragment_MembersInjector is built directly or through create.
 * injectMembers is then called with the fragment instance.
 */
package com.fenbemex.inovel.leon.ui.mine;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  public SettingFragment_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    // assert is checked only when the JVM runs with assertions enabled, so a null provider is
    // otherwise stored and fails later in get().
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<DataManager> mDataManagerProvider) {
    return new SettingFragment_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on each injection, so whether fragments share one DataManager depends on the
    // provider's scope.
    instance.mDataManager = mDataManagerProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectMDataManager(SettingFragment instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
