/*
 * Builds ParagraphsIdeaPresenter instances for injection. It creates each one with the no-argument
 * constructor and then sets the DataManager and ResponseErrorParsing fields that the presenter
 * inherits from BasePresenter.
 */
package com.fenbemex.inovel.read.ui.paragraphs.idea;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParagraphsIdeaPresenter_Factory implements Factory<ParagraphsIdeaPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public ParagraphsIdeaPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  @Override
  public ParagraphsIdeaPresenter get() {
    // Each get calls provideInstance, so it builds a new presenter and asks both providers again;
    // any reuse comes from how the providers are bound.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static ParagraphsIdeaPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    ParagraphsIdeaPresenter instance = new ParagraphsIdeaPresenter();
    // The fields are set only after construction, so the presenter's constructor must not touch
    // mDataManager or mErrorParsing.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    return instance;
  }

  public static ParagraphsIdeaPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider) {
    return new ParagraphsIdeaPresenter_Factory(mDataManagerProvider, mErrorParsingProvider);
  }

  /**
   * Returns a bare presenter whose inherited fields are still unset.
   */
  public static ParagraphsIdeaPresenter newParagraphsIdeaPresenter() {
    return new ParagraphsIdeaPresenter();
  }
}
