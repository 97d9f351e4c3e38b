/*
 * Fills BookInfoFragment's three injected fields from Dagger providers: injectMembers sets
 * presenter, adapter and header in that order, each from one provider.get() call, and the static
 * inject methods set a single field each from a provider passed in.
 */
package com.fenbemex.inovel.leon.ui.main.book;

import com.fenbemex.inovel.leon.adapter.RewardListAdapter;
import com.fenbemex.inovel.leon.ui.main.book.view.BookInfoHeader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookInfoFragment_MembersInjector implements MembersInjector<BookInfoFragment> {
  private final Provider<BookPresenter> mPersenterProvider;

  private final Provider<RewardListAdapter> mAdapterProvider;

  private final Provider<BookInfoHeader> mHeaderProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null is stored
   * and injectMembers throws NullPointerException on its get call.
   */
  public BookInfoFragment_MembersInjector(Provider<BookPresenter> mPersenterProvider, Provider<RewardListAdapter> mAdapterProvider, Provider<BookInfoHeader> mHeaderProvider) {  
    assert mPersenterProvider != null;
    this.mPersenterProvider = mPersenterProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
    assert mHeaderProvider != null;
    this.mHeaderProvider = mHeaderProvider;
  }

  public static MembersInjector<BookInfoFragment> create(Provider<BookPresenter> mPersenterProvider, Provider<RewardListAdapter> mAdapterProvider, Provider<BookInfoHeader> mHeaderProvider) {  
      return new BookInfoFragment_MembersInjector(mPersenterProvider, mAdapterProvider, mHeaderProvider);
  }

  @Override
  public void injectMembers(BookInfoFragment instance) {  
    // Throws NullPointerException with an explicit message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPersenter = mPersenterProvider.get();
    instance.mAdapter = mAdapterProvider.get();
    instance.mHeader = mHeaderProvider.get();
  }

  /**
   * Sets only the presenter and leaves the other fields as they were; the two methods below do the
   * same for adapter and header.
   */
  public static void injectMPersenter(BookInfoFragment instance, Provider<BookPresenter> mPersenterProvider) {
    instance.mPersenter = mPersenterProvider.get();
  }

  public static void injectMAdapter(BookInfoFragment instance, Provider<RewardListAdapter> mAdapterProvider) {
    instance.mAdapter = mAdapterProvider.get();
  }

  public static void injectMHeader(BookInfoFragment instance, Provider<BookInfoHeader> mHeaderProvider) {
    instance.mHeader = mHeaderProvider.get();
  }
}
