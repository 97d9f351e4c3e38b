/*
 * Sets the DataManager and ResponseErrorParsing fields that ParagraphsIdeaPresenter inherits from
 * BasePresenter on an instance that already exists, using Dagger's MembersInjector interface.
 */
package com.fenbemex.inovel.read.ui.paragraphs.idea;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParagraphsIdeaPresenter_MembersInjector implements MembersInjector<ParagraphsIdeaPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  /**
   * The providers are only stored here, and none is called until injectMembers runs.
   */
  public ParagraphsIdeaPresenter_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<ParagraphsIdeaPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ParagraphsIdeaPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

  @Override
  public void injectMembers(ParagraphsIdeaPresenter instance) {
    // Delegates to BasePresenter's own injector, so both fields are written the same way
    // ParagraphsIdeaPresenter_Factory writes them, each with a fresh get from its provider.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }
}
