/*
 * Dagger factory for the ticket presenter: it builds a presenter with the no-argument constructor
 * and then sets the base class's data manager and error-parsing fields from providers. get calls
 * provideInstance each time, so every get returns a newly built presenter.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookTicketPresenter_Factory
  implements Factory<BookTicketPresenter>
{
  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public BookTicketPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<ResponseErrorParsing> errorParsingProvider)
  {
    mDataManagerProvider = dataManagerProvider;
    mErrorParsingProvider = errorParsingProvider;
  }

  @Override
  public BookTicketPresenter get()
  {
    // Builds a new presenter on every call; this class keeps no instance between calls.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider);
  }

  public static BookTicketPresenter provideInstance(Provider<DataManager> dataManagerProvider, Provider<ResponseErrorParsing> errorParsingProvider)
  {
    BookTicketPresenter bookTicketPresenter = new BookTicketPresenter();
    // The base fields are set after construction, so the constructor cannot use the data manager
    // or the error parser.
    BasePresenter_MembersInjector.injectMDataManager(bookTicketPresenter, dataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(bookTicketPresenter, errorParsingProvider.get());
    return bookTicketPresenter;
  }

  public static BookTicketPresenter_Factory create(Provider<DataManager> dataManagerProvider, Provider<ResponseErrorParsing> errorParsingProvider)
  {
    return new BookTicketPresenter_Factory(dataManagerProvider, errorParsingProvider);
  }

  /**
   * Returns a presenter whose data manager and error-parsing fields are not set.
   */
  public static BookTicketPresenter newBookTicketPresenter() {
    return new BookTicketPresenter();
  }
}
