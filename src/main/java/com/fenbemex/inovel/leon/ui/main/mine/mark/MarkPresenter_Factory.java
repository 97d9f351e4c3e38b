/*
 * Supplies MarkPresenter for injection: each get builds a new presenter and then fills its
 * injected fields with the given members injector.
 */
package com.fenbemex.inovel.leon.ui.main.mine.mark;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class MarkPresenter_Factory implements Factory<MarkPresenter> {
    private final MembersInjector<MarkPresenter> markPresenterMembersInjector;

    public MarkPresenter_Factory(MembersInjector<MarkPresenter> markPresenterMembersInjector) {
        assert markPresenterMembersInjector != null;
        this.markPresenterMembersInjector = markPresenterMembersInjector;
    }

    @Override
    public MarkPresenter get() {
        // Each call makes a fresh instance, and its fields are filled before it is returned, so
        // mDataManager is set before any use.
        return MembersInjectors.injectMembers(markPresenterMembersInjector, new MarkPresenter());
    }

    public static Factory<MarkPresenter> create(MembersInjector<MarkPresenter> markPresenterMembersInjector) {
        return new MarkPresenter_Factory(markPresenterMembersInjector);
    }
}
