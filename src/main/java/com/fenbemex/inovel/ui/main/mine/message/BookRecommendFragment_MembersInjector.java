/*
 * Fills the two injected fields of BookRecommendFragment from Dagger providers. injectMembers
 * takes one value from each provider and passes it to the matching static setter, which assigns
 * the package-private field directly. The presenter is set first and the adapter second.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import com.fenbemex.inovel.adapter.MessageListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookRecommendFragment_MembersInjector implements MembersInjector<BookRecommendFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  private final Provider<MessageListAdapter> mAdapterProvider;

  public BookRecommendFragment_MembersInjector(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<MessageListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<BookRecommendFragment> create(
      Provider<MessagePresenter> mPresenterProvider,
      Provider<MessageListAdapter> mAdapterProvider) {
    return new BookRecommendFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(BookRecommendFragment instance) {
    // get() is called on every injection, so whether fragments share one presenter or adapter
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      BookRecommendFragment instance, MessagePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(
      BookRecommendFragment instance, MessageListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
