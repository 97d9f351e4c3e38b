package com.fenbemex.inovel.leon.ui.mine;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

public final class MinePresenter_Factory implements e<MinePresenter> {
    private final g<MinePresenter> minePresenterMembersInjector;

    public MinePresenter_Factory(g<MinePresenter> minePresenterMembersInjector) {
        // This check runs only when assertions are enabled.
        assert minePresenterMembersInjector != null;
        this.minePresenterMembersInjector = minePresenterMembersInjector;
    }

    @Override
    public MinePresenter get() {
        return MembersInjectors.a(minePresenterMembersInjector, new MinePresenter());
    }

    public static e<MinePresenter> create(g<MinePresenter> minePresenterMembersInjector) {
        return new MinePresenter_Factory(minePresenterMembersInjector);
    }
}
