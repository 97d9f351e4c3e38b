/*
 * Fills the activity's two injected fields through Dagger's MembersInjector interface, taking the
 * adapter and presenter from the providers handed to its constructor or to create.
 */
package com.fenbemex.inovel.read.ui.paragraphs.idea;

import com.fenbemex.inovel.read.adapter.ParagraphsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParagraphsIdeaActivity_MembersInjector implements MembersInjector<ParagraphsIdeaActivity> {
  private final Provider<ParagraphsAdapter> mAdapterProvider;

  private final Provider<ParagraphsIdeaPresenter> mPresenterProvider;

  public ParagraphsIdeaActivity_MembersInjector(
      Provider<ParagraphsAdapter> mAdapterProvider,
      Provider<ParagraphsIdeaPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ParagraphsIdeaActivity> create(
      Provider<ParagraphsAdapter> mAdapterProvider,
      Provider<ParagraphsIdeaPresenter> mPresenterProvider) {
    return new ParagraphsIdeaActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ParagraphsIdeaActivity instance) {
    // Each call takes a value from its provider, so whether the activity shares an adapter or
    // presenter with other objects depends on how those providers are bound.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * These static setters write the fields directly, so the activity's mAdapter and mPresenter must
   * stay visible within this package.
   */
  public static void injectMAdapter(ParagraphsIdeaActivity instance,
      ParagraphsAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(ParagraphsIdeaActivity instance,
      ParagraphsIdeaPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
