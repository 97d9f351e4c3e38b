/*
 * Dagger factory for BookTicketListAdapter. create returns one shared factory that holds no state,
 * while get, provideInstance and newBookTicketListAdapter each build a new adapter with no
 * arguments.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class BookTicketListAdapter_Factory implements Factory<BookTicketListAdapter> {
    private static final BookTicketListAdapter_Factory INSTANCE = new BookTicketListAdapter_Factory();

    @Override
    public BookTicketListAdapter get() {
        return provideInstance();
    }

    public static BookTicketListAdapter provideInstance() {
        return new BookTicketListAdapter();
    }

    public static BookTicketListAdapter_Factory create() {
        return INSTANCE;
    }

    public static BookTicketListAdapter newBookTicketListAdapter() {
        return new BookTicketListAdapter();
    }
}
