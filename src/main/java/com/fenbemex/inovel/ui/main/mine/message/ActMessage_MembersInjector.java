/*
 * Fills the two injected fields of ActMessage from Dagger providers. injectMembers asks each
 * provider for a value and hands it to the matching static setter, which writes the
 * package-private field directly. The presenter is set before the adapter.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import com.fenbemex.inovel.adapter.MessageListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActMessage_MembersInjector implements MembersInjector<ActMessage> {
  private final Provider<MessagePresenter> mPresenterProvider;

  private final Provider<MessageListAdapter> mAdapterProvider;

  public ActMessage_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<MessageListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ActMessage> create(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<MessageListAdapter> mAdapterProvider) {
    return new ActMessage_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ActMessage instance) {
    // get() runs on every injection, so whether two fragments share a presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      ActMessage instance, MessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      ActMessage instance, MessageListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
