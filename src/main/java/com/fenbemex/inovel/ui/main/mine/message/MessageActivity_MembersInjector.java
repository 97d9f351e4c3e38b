/*
 * Fills MessageActivity's injected adapter and presenter fields from their Providers.
 * injectMembers takes one value from each Provider and assigns it through the public static
 * setters, which a component can also call one at a time. The fields are package-private, so this
 * class sits in the activity's package.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import com.fenbemex.inovel.adapter.MessageListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<MessageListAdapter> mAdapterProvider;

  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageActivity_MembersInjector(
      Provider<MessageListAdapter> mAdapterProvider,
      Provider<MessagePresenter> mPresenterProvider) {
    this.mAdapterProvider = mAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<MessageListAdapter> mAdapterProvider,
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageActivity_MembersInjector(mAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
    // injectorCompontent calls attachView only after this assignment, because the component inject
    // call runs first.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAdapter(MessageActivity instance, MessageListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(MessageActivity instance, MessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
