/*
 * Sets SearchPresenter's mDataManager from a provider, either through injectMembers on an instance
 * or through the static helper, writing the package-level field directly. A null instance is
 * rejected with a NullPointerException before the provider is asked.
 */
package com.fenbemex.inovel.leon.ui.main.search;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    // This assert rejects a null provider only when Java assertions are enabled.
    assert mDataManagerProvider != null;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<DataManager> mDataManagerProvider) {
    return new SearchPresenter_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDataManager = mDataManagerProvider.get();
  }

  public static void injectMDataManager(SearchPresenter instance, Provider<DataManager> mDataManagerProvider) {
    instance.mDataManager = mDataManagerProvider.get();
  }
}
