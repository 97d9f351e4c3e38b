/*
 * Sets the fragment's presenter from a provider. The field is package-private, so this class
 * assigns it directly.
 */
package com.fenbemex.inovel.ui.main.community.ImagePreview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewFragment_MembersInjector implements MembersInjector<ImagePreviewFragment> {
  private final Provider<ImagePreviewPresenter> mPresenterProvider;

  public ImagePreviewFragment_MembersInjector(
      Provider<ImagePreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImagePreviewFragment> create(
      Provider<ImagePreviewPresenter> mPresenterProvider) {
    return new ImagePreviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImagePreviewFragment instance) {
    // A new value is taken from the provider on every call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so it needs no injector instance.
   */
  public static void injectMPresenter(
      ImagePreviewFragment instance, ImagePreviewPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
