package com.fenbemex.inovel.leon.ui.book;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Each get() builds a new BookPersenter and passes it, together with the members injector, to
 * MembersInjectors.
 */
public final class BookPersenter_Factory implements e<BookPersenter> {
    private final g<BookPersenter> bookPersenterMembersInjector;

    public BookPersenter_Factory(g<BookPersenter> bookPersenterMembersInjector) {
        // This is checked only when assertions are enabled.
        assert bookPersenterMembersInjector != null;
        this.bookPersenterMembersInjector = bookPersenterMembersInjector;
    }

    @Override
    public BookPersenter get() {
        return MembersInjectors
                .a(bookPersenterMembersInjector, new BookPersenter());
    }

    public static e<BookPersenter> create(g<BookPersenter> bookPersenterMembersInjector) {
        return new BookPersenter_Factory(bookPersenterMembersInjector);
    }
}
