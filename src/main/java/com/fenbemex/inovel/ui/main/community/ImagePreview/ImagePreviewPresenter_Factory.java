/*
 * Dagger factory for ImagePreviewPresenter, built the same way as the community one: each get()
 * constructs a new instance, then injects DataManager and ResponseErrorParsing from the two
 * providers.
 */
package com.fenbemex.inovel.ui.main.community.ImagePreview;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImagePreviewPresenter_Factory implements Factory<ImagePreviewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ImagePreviewPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public ImagePreviewPresenter get() {
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Construction comes first, and both members are set before the instance is returned.
   */
  public static ImagePreviewPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    ImagePreviewPresenter instance = new ImagePreviewPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested from them until get() runs.
   */
  public static ImagePreviewPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ImagePreviewPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Plain construction, with no member injection.
   */
  public static ImagePreviewPresenter newImagePreviewPresenter() {
    return new ImagePreviewPresenter();
  }
}
