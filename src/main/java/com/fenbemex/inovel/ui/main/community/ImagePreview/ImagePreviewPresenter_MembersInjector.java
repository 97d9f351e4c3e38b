/*
 * Fills the fields a presenter inherits from its base presenter. It holds one provider for the
 * data manager and one for the error parser. Each injectMembers call pulls a value from both and
 * passes them to the base presenter's static setters. The providers are stored rather than
 * resolved, so every injection asks them again, and create simply wraps the constructor.
 */
package com.fenbemex.inovel.ui.main.community.ImagePreview;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewPresenter_MembersInjector
    implements MembersInjector<ImagePreviewPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ImagePreviewPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<ImagePreviewPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ImagePreviewPresenter_MembersInjector(
        mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(ImagePreviewPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
