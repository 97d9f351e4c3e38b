/*
 * Fills the DataManager and ResponseErrorParsing members of an already constructed
 * CommunityPresenter, reading both from the providers given at creation.
 */
package com.fenbemex.inovel.ui.main.community;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityPresenter_MembersInjector implements MembersInjector<CommunityPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public CommunityPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<CommunityPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new CommunityPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Both providers are asked again on each call. The two setters are the same ones
   * ImagePreviewPresenter_Factory and CommunityPresenter_Factory use.
   */
  @Override
  public void injectMembers(CommunityPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
