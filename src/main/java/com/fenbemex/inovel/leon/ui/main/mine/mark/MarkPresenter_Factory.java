package com.fenbemex.inovel.leon.ui.main.mine.mark;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

public final class MarkPresenter_Factory implements e<MarkPresenter> {
    private final g<MarkPresenter> markPresenterMembersInjector;

    public MarkPresenter_Factory(g<MarkPresenter> markPresenterMembersInjector) {
        assert markPresenterMembersInjector != null;
        this.markPresenterMembersInjector = markPresenterMembersInjector;
    }

    @Override
    public MarkPresenter get() {
        return MembersInjectors.a(markPresenterMembersInjector, new MarkPresenter());
    }

    public static e<MarkPresenter> create(g<MarkPresenter> markPresenterMembersInjector) {
        return new MarkPresenter_Factory(markPresenterMembersInjector);
    }
}
