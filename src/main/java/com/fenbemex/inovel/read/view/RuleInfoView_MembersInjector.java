/*
 * Dagger member injector for RuleInfoView: it holds a DataManager provider and, on each
 * injectMembers call, gets an instance from it and writes it into the view's package-private
 * mDataManager field.
 */
package com.fenbemex.inovel.read.view;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RuleInfoView_MembersInjector
    implements MembersInjector<RuleInfoView> {
  private final Provider<DataManager> mDataManagerProvider;

  public RuleInfoView_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<RuleInfoView> create(Provider<DataManager> mDataManagerProvider) {
    return new RuleInfoView_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(RuleInfoView instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  /**
   * Static so the assignment can also be made without an injector instance.
   */
  public static void injectMDataManager(RuleInfoView instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
