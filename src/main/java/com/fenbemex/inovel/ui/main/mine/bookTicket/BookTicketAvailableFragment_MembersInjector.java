/*
 * Dagger members injector for the available-tickets fragment: each injectMembers call takes one
 * presenter and one adapter from its providers and writes them straight into the fragment's
 * package-visible fields.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import com.fenbemex.inovel.adapter.BookTicketListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookTicketAvailableFragment_MembersInjector
  implements MembersInjector<BookTicketAvailableFragment>
{
  private final Provider<BookTicketPresenter> mPresenterProvider;
  private final Provider<BookTicketListAdapter> mAdapterProvider;

  public BookTicketAvailableFragment_MembersInjector(Provider<BookTicketPresenter> presenterProvider, Provider<BookTicketListAdapter> adapterProvider)
  {
    mPresenterProvider = presenterProvider;
    mAdapterProvider = adapterProvider;
  }

  /**
   * Static factory that builds an injector holding the two providers it is given.
   */
  public static MembersInjector<BookTicketAvailableFragment> create(Provider<BookTicketPresenter> presenterProvider, Provider<BookTicketListAdapter> adapterProvider)
  {
    return new BookTicketAvailableFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BookTicketAvailableFragment fragment)
  {
    // Calls get on each provider once per injected fragment, setting the presenter before the
    // adapter; whether these are new objects depends on the provider's scope.
    injectMPresenter(fragment, mPresenterProvider.get());
    injectMAdapter(fragment, mAdapterProvider.get());
  }

  /**
   * Static setters let other generated code assign the fields without going through a provider.
   */
  public static void injectMPresenter(BookTicketAvailableFragment fragment, BookTicketPresenter presenter)
  {
    fragment.mPresenter = presenter;
  }
  public static void injectMAdapter(BookTicketAvailableFragment fragment, BookTicketListAdapter adapter) {
    fragment.mAdapter = adapter;
  }
}
