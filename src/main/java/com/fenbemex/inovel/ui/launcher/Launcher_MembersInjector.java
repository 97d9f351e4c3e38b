/*
 * Assigns the four injected fields of a Launcher activity from providers handed to create.
 * injectMembers fetches each dependency with get() and writes it through a public static setter,
 * in the order permissions checker, data manager, presenter, route. The setters have the same
 * shape as the BasePresenter_MembersInjector ones that LauncherPresenter_MembersInjector calls.
 * They write the fields directly, so those fields cannot be private in Launcher.
 */
package com.fenbemex.inovel.ui.launcher;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.PermissionsChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Launcher_MembersInjector implements MembersInjector<Launcher> {

    private final Provider<PermissionsChecker> mPermissionsCheckerProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<LauncherPresenter> mPresenterProvider;

    private final Provider<Route> mRouteProvider;

    public Launcher_MembersInjector(Provider<PermissionsChecker> mPermissionsCheckerProvider, Provider<DataManager> mDataManagerProvider,
            Provider<LauncherPresenter> mPresenterProvider, Provider<Route> mRouteProvider) {
        this.mPermissionsCheckerProvider = mPermissionsCheckerProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mRouteProvider = mRouteProvider;
    }

    public static MembersInjector<Launcher> create(Provider<PermissionsChecker> mPermissionsCheckerProvider, Provider<DataManager>
            mDataManagerProvider, Provider<LauncherPresenter> mPresenterProvider, Provider<Route> mRouteProvider) {

        return new Launcher_MembersInjector(mPermissionsCheckerProvider, mDataManagerProvider, mPresenterProvider, mRouteProvider);

    }

    @Override
    public void injectMembers(Launcher instance) {

        // Each get() runs once per injection, so an unscoped provider yields a fresh presenter or
        // route for every Launcher injected.
        injectMPermissionsChecker(instance, mPermissionsCheckerProvider.get());

        injectMDataManager(instance, mDataManagerProvider.get());

        injectMPresenter(instance, mPresenterProvider.get());

        injectMRoute(instance, mRouteProvider.get());

    }

    /**
     * Plain field write with no null check, so passing null leaves the field null.
     */
    public static void injectMPermissionsChecker(Launcher instance, PermissionsChecker mPermissionsChecker) {
        instance.mPermissionsChecker = mPermissionsChecker;
    }

    public static void injectMDataManager(Launcher instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMPresenter(Launcher instance, LauncherPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMRoute(Launcher instance, Route mRoute) {
        instance.mRoute = mRoute;
    }
}
