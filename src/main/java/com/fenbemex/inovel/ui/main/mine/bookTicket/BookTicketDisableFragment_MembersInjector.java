package com.fenbemex.inovel.ui.main.mine.bookTicket;

import com.fenbemex.inovel.adapter.BookTicketListAdapter;

import dagger.g;

import javax.inject.Provider;

/**
 * Fills mPresenter and mAdapter of BookTicketDisableFragment. Each injectMembers call reads both
 * providers once.
 */
public final class BookTicketDisableFragment_MembersInjector
  implements g<BookTicketDisableFragment>
{
  private final Provider<BookTicketPresenter> mPresenterProvider;
  private final Provider<BookTicketListAdapter> mAdapterProvider;

  public BookTicketDisableFragment_MembersInjector(Provider<BookTicketPresenter> presenterProvider, Provider<BookTicketListAdapter> adapterProvider)
  {
    mPresenterProvider = presenterProvider;
    mAdapterProvider = adapterProvider;
  }

  public static g<BookTicketDisableFragment> create(Provider<BookTicketPresenter> presenterProvider, Provider<BookTicketListAdapter> adapterProvider)
  {
    return new BookTicketDisableFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BookTicketDisableFragment fragment)
  {
    injectMPresenter(fragment, mPresenterProvider.get());
    injectMAdapter(fragment, mAdapterProvider.get());
  }

  /**
   * Static, so a component can assign the field directly with a value it already holds.
   */
  public static void injectMPresenter(BookTicketDisableFragment fragment, BookTicketPresenter presenter)
  {
    fragment.mPresenter = presenter;
  }
  public static void injectMAdapter(BookTicketDisableFragment fragment, BookTicketListAdapter adapter) {
    fragment.mAdapter = adapter;
  }
}
