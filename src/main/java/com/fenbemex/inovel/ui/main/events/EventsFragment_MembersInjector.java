/*
 * Fills the injectable fields of an EventsFragment through Dagger's MembersInjector contract. The
 * constructor and create only store six providers. injectMembers calls get on each provider and
 * passes the five base-class dependencies to BaseH5Fragment_MembersInjector, then sets the
 * presenter itself. Because values are pulled on every call, whether two fragments share an
 * instance depends on how each provider is scoped.
 */
package com.fenbemex.inovel.ui.main.events;

import com.fenbemex.inovel.base.BaseH5Fragment_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsFragment_MembersInjector
    implements MembersInjector<EventsFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  private final Provider<JavaScriptInterface> mJSInterfaceProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  private final Provider<Route> mRouteProvider;

  private final Provider<EventsPresenter> mPresenterProvider;

  /**
   * The providers are stored without being called, so no dependency is built until injectMembers
   * runs.
   */
  public EventsFragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<EventsPresenter> mPresenterProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
    this.mJSInterfaceProvider = mJSInterfaceProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mRouteProvider = mRouteProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<EventsFragment> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<EventsPresenter> mPresenterProvider) {
    return new EventsFragment_MembersInjector(
        mDataManagerProvider,
        mTaskUtilProvider,
        mJSInterfaceProvider,
        mShareHelperProvider,
        mRouteProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(EventsFragment instance) {
    // The base-class fields are filled first and mPresenter last, all on the same instance.
    BaseH5Fragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    BaseH5Fragment_MembersInjector.injectMJSInterface(instance, mJSInterfaceProvider.get());
    BaseH5Fragment_MembersInjector.injectMShareHelper(instance, mShareHelperProvider.get());
    BaseH5Fragment_MembersInjector.injectMRoute(instance, mRouteProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the fragment and this class must stay in the
   * same package.
   */
  public static void injectMPresenter(EventsFragment instance, EventsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
