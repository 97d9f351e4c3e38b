/*
 * Sets SpecialActivity's two injected fields, the topic list adapter and the presenter. It takes
 * one value from each provider on every injectMembers call. The static injectors let a component
 * assign either field on its own.
 */
package com.fenbemex.inovel.ui.main.special;

import com.fenbemex.inovel.adapter.SpecialTopicListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialActivity_MembersInjector implements MembersInjector<SpecialActivity> {
  private final Provider<SpecialTopicListAdapter> mAdapterProvider;

  private final Provider<SpecialPresenter> mPresenterProvider;

  public SpecialActivity_MembersInjector(
      Provider<SpecialTopicListAdapter> mAdapterProvider,
      Provider<SpecialPresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialActivity> create(
      Provider<SpecialTopicListAdapter> mAdapterProvider,
      Provider<SpecialPresenter> mPresenterProvider) {
    return new SpecialActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialActivity instance) {
    // The adapter is set before the presenter, and each provider's get runs once per injected
    // activity.
    injectMAdapter(instance, mAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(SpecialActivity instance, SpecialTopicListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(SpecialActivity instance, SpecialPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
