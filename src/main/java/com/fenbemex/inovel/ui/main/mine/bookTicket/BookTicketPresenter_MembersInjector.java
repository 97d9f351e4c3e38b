/*
 * Dagger members injector for BookTicketPresenter. It holds one provider for DataManager and one
 * for ResponseErrorParsing. When injectMembers runs, it takes one value from each provider and
 * passes them to the base presenter's injection helpers, which fill the presenter's inherited
 * fields after construction.
 */
package com.fenbemex.inovel.ui.main.mine.bookTicket;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookTicketPresenter_MembersInjector implements MembersInjector<BookTicketPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  public BookTicketPresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
  }

  public static MembersInjector<BookTicketPresenter> create(Provider<DataManager> mDataManagerProvider, Provider<ResponseErrorParsing> mErrorParsingProvider) {  
      return new BookTicketPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider);
  }

    /**
     * get() is called on every injection, so whether two presenters share an instance depends on
     * how each provider is scoped.
     */
    @Override
  public void injectMembers(BookTicketPresenter instance) {
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
  }

}
