/*
 * Sets the page's presenter, adapter and share helper from three providers. injectMembers resolves
 * each provider once per call and routes the value through the static setters. The setters write
 * the page's package-visible fields directly, so those fields must stay non-private and keep these
 * names. create only wraps the constructor.
 */
package com.fenbemex.inovel.ui.main.community.PostDetail;

import com.fenbemex.inovel.adapter.PostDetailAdapter;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailPage_MembersInjector implements MembersInjector<PostDetailPage> {
  private final Provider<PostDetailPresenter> mPresenterProvider;

  private final Provider<PostDetailAdapter> mAdapterProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  public PostDetailPage_MembersInjector(
      Provider<PostDetailPresenter> mPresenterProvider,
      Provider<PostDetailAdapter> mAdapterProvider,
      Provider<UMShareHelper> mShareHelperProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mShareHelperProvider = mShareHelperProvider;
  }

  public static MembersInjector<PostDetailPage> create(
      Provider<PostDetailPresenter> mPresenterProvider,
      Provider<PostDetailAdapter> mAdapterProvider,
      Provider<UMShareHelper> mShareHelperProvider) {
    return new PostDetailPage_MembersInjector(
        mPresenterProvider, mAdapterProvider, mShareHelperProvider);
  }

  @Override
  public void injectMembers(PostDetailPage instance) {
    // The page calls mPresenter.attachView right after its component inject call, which relies on
    // mPresenter being set here.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMShareHelper(instance, mShareHelperProvider.get());
  }

  public static void injectMPresenter(
      PostDetailPage instance, PostDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      PostDetailPage instance, PostDetailAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMShareHelper(
      PostDetailPage instance, UMShareHelper mShareHelper) {
    instance.mShareHelper = mShareHelper;
  }
}
