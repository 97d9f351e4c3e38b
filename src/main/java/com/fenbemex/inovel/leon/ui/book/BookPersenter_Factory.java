/*
 * Supplies BookPersenter instances for Dagger: each get() builds a new presenter with its
 * no-argument constructor and passes it, with the stored members injector, to MembersInjectors.a,
 * returning that result.
 */
package com.fenbemex.inovel.leon.ui.book;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BookPersenter_Factory implements Factory<BookPersenter> {
    private final MembersInjector<BookPersenter> bookPersenterMembersInjector;

    public BookPersenter_Factory(MembersInjector<BookPersenter> bookPersenterMembersInjector) {
        // Checked only when Java assertions are enabled.
        assert bookPersenterMembersInjector != null;
        this.bookPersenterMembersInjector = bookPersenterMembersInjector;
    }

    @Override
    public BookPersenter get() {
        return MembersInjectors
                .a(bookPersenterMembersInjector, new BookPersenter());
    }

    public static Factory<BookPersenter> create(MembersInjector<BookPersenter> bookPersenterMembersInjector) {
        return new BookPersenter_Factory(bookPersenterMembersInjector);
    }
}
