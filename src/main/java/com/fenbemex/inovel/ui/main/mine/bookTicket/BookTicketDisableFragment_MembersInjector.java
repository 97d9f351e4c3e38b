/*
 * Dagger members injector for the disabled-tickets fragment, writing a presenter and an adapter
 * from its providers into the fragment's package-visible fields on each injectMembers call.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import com.fenbemex.inovel.adapter.BookTicketListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookTicketDisableFragment_MembersInjector
  implements MembersInjector<BookTicketDisableFragment>
{
  private final Provider<BookTicketPresenter> mPresenterProvider;
  private final Provider<BookTicketListAdapter> mAdapterProvider;

  public BookTicketDisableFragment_MembersInjector(Provider<BookTicketPresenter> presenterProvider, Provider<BookTicketListAdapter> adapterProvider)
  {
    mPresenterProvider = presenterProvider;
    mAdapterProvider = adapterProvider;
  }

  /**
   * Static factory that builds an injector holding the two given providers.
   */
  public static MembersInjector<BookTicketDisableFragment> create(Provider<BookTicketPresenter> presenterProvider, Provider<BookTicketListAdapter> adapterProvider)
  {
    return new BookTicketDisableFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BookTicketDisableFragment fragment)
  {
    // Calls get on each provider once per fragment, presenter first; whether the instances are
    // shared depends on each provider's scope.
    injectMPresenter(fragment, mPresenterProvider.get());
    injectMAdapter(fragment, mAdapterProvider.get());
  }

  public static void injectMPresenter(BookTicketDisableFragment fragment, BookTicketPresenter presenter)
  {
    fragment.mPresenter = presenter;
  }
  /**
   * Static setters let other generated code assign the fields directly.
   */
  public static void injectMAdapter(BookTicketDisableFragment fragment, BookTicketListAdapter adapter) {
    fragment.mAdapter = adapter;
  }
}
