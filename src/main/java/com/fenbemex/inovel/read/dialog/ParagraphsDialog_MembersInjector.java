/*
 * Sets the DataManager field of a ParagraphsDialog from a Dagger Provider.
 * ParagraphsDialog.onCreate triggers this through its fragment component.
 */
package com.fenbemex.inovel.read.dialog;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParagraphsDialog_MembersInjector
    implements MembersInjector<ParagraphsDialog> {
  private final Provider<DataManager> mDataManagerProvider;

  public ParagraphsDialog_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<ParagraphsDialog> create(
      Provider<DataManager> mDataManagerProvider) {
    return new ParagraphsDialog_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(ParagraphsDialog instance) {
    // get is called on every injection, and whether each dialog receives the same DataManager
    // depends on how the provider is scoped.
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(ParagraphsDialog instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
