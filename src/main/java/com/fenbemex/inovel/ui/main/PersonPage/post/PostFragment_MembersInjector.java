/*
 * Sets the fragment's three injected fields for Dagger. injectMembers takes one instance from each
 * provider on every call and assigns it through the static inject methods. The fragment's fields
 * are package-private, so this class can write them from the same package. The fragment depends on
 * this running before it calls attachView on the presenter.
 */
package com.fenbemex.inovel.ui.main.PersonPage.post;

import com.fenbemex.inovel.adapter.CommunityListAdapter;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
  private final Provider<PostPresenter> mPresenterProvider;

  private final Provider<CommunityListAdapter> mAdapterProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  public PostFragment_MembersInjector(
      Provider<PostPresenter> mPresenterProvider,
      Provider<CommunityListAdapter> mAdapterProvider,
      Provider<UMShareHelper> mShareHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mShareHelperProvider = mShareHelperProvider;
  }

  public static MembersInjector<PostFragment> create(
      Provider<PostPresenter> mPresenterProvider,
      Provider<CommunityListAdapter> mAdapterProvider,
      Provider<UMShareHelper> mShareHelperProvider) {
    return new PostFragment_MembersInjector(mPresenterProvider, mAdapterProvider, mShareHelperProvider);
  }

  @Override
  public void injectMembers(PostFragment instance) {
    // A new value is taken from each provider for each fragment, in the order presenter, adapter,
    // share helper.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMShareHelper(instance, mShareHelperProvider.get());
  }

  public static void injectMPresenter(PostFragment instance, PostPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(PostFragment instance, CommunityListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMShareHelper(PostFragment instance, UMShareHelper mShareHelper) {
    instance.mShareHelper = mShareHelper;
  }
}
