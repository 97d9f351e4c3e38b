/*
 * Sets FreePresenter's data manager from a provider, either for a whole instance through
 * injectMembers or through the static helper. A null presenter is rejected before any assignment.
 */
package com.fenbemex.inovel.leon.ui.main.free;

import com.fenbemex.inovel.leon.managers.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreePresenter_MembersInjector implements MembersInjector<FreePresenter> {

    private final Provider<DataManager> mDataManagerProvider;

    public FreePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        // Checked only when JVM assertions are enabled; otherwise a null provider fails at its
        // first get.
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<FreePresenter> create(Provider<DataManager> mDataManagerProvider) {
        return new FreePresenter_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(FreePresenter instance) {
        // A null presenter is rejected before its field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again instead of reusing an earlier value.
        instance.mDataManager = mDataManagerProvider.get();
    }

    public static void injectMDataManager(
            FreePresenter instance, Provider<DataManager> mDataManagerProvider) {
        instance.mDataManager = mDataManagerProvider.get();
    }
}
