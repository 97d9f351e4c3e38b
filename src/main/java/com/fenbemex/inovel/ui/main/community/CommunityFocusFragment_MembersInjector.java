/*
 * Dagger members injector for CommunityFocusFragment. It holds one provider for each injected
 * field and assigns a value from each provider when injectMembers runs. The static inject methods
 * write the fragment's package-private fields directly, which is why those fields are not private.
 */
package com.fenbemex.inovel.ui.main.community;

import com.fenbemex.inovel.adapter.CommunityListAdapter;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFocusFragment_MembersInjector
    implements MembersInjector<CommunityFocusFragment> {
  private final Provider<CommunityFocusPresenter> mPresenterProvider;

  private final Provider<CommunityListAdapter> mAdapterProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  public CommunityFocusFragment_MembersInjector(
      Provider<CommunityFocusPresenter> mPresenterProvider,
      Provider<CommunityListAdapter> mAdapterProvider,
      Provider<UMShareHelper> mShareHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mShareHelperProvider = mShareHelperProvider;
  }

  public static MembersInjector<CommunityFocusFragment> create(
      Provider<CommunityFocusPresenter> mPresenterProvider,
      Provider<CommunityListAdapter> mAdapterProvider,
      Provider<UMShareHelper> mShareHelperProvider) {
    return new CommunityFocusFragment_MembersInjector(
        mPresenterProvider, mAdapterProvider, mShareHelperProvider);
  }

  @Override
  public void injectMembers(CommunityFocusFragment instance) {
    // Calls each provider's get() in turn, once per injection, in this order: presenter, adapter,
    // share helper.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMShareHelper(instance, mShareHelperProvider.get());
  }

  /**
   * Assigns the field directly without any null check, so whatever value is passed replaces the
   * current presenter.
   */
  public static void injectMPresenter(
      CommunityFocusFragment instance, CommunityFocusPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      CommunityFocusFragment instance, CommunityListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMShareHelper(
      CommunityFocusFragment instance, UMShareHelper mShareHelper) {
    instance.mShareHelper = mShareHelper;
  }
}
