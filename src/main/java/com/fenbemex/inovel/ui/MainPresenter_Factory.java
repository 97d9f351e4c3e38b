/*
 * Builds MainPresenter instances for dependency injection by creating a presenter and filling five
 * fields from the providers held since construction. Two of those fields are set through
 * BasePresenter_MembersInjector and three through MainPresenter_MembersInjector. The static
 * provideInstance does the same work without a factory object. create is a static counterpart of
 * the constructor, and newMainPresenter returns a presenter with none of the five fields assigned.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.PermissionsChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<PermissionsChecker> mPermissionsCheckerProvider;

  private final Provider<PayUtil> mPayUtilProvider;

  private final Provider<Route> mRouteProvider;

  public MainPresenter_Factory(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PermissionsChecker> mPermissionsCheckerProvider,
      Provider<PayUtil> mPayUtilProvider,
      Provider<Route> mRouteProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mErrorParsingProvider = mErrorParsingProvider;
    this.mPermissionsCheckerProvider = mPermissionsCheckerProvider;
    this.mPayUtilProvider = mPayUtilProvider;
    this.mRouteProvider = mRouteProvider;
  }

  @Override
  public MainPresenter get() {
    // Delegates to provideInstance, so every call builds a distinct presenter instead of returning
    // a cached one, and each provider's get() is called once for that presenter.
    return provideInstance(mDataManagerProvider, mErrorParsingProvider, mPermissionsCheckerProvider, mPayUtilProvider, mRouteProvider);
  }

  public static MainPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PermissionsChecker> mPermissionsCheckerProvider,
      Provider<PayUtil> mPayUtilProvider,
      Provider<Route> mRouteProvider) {
    // The presenter is built with its no-argument constructor and its dependencies are assigned
    // afterwards, so none of them are set while that constructor runs.
    MainPresenter instance = new MainPresenter();
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    // Fields declared on MainPresenter are assigned after the two inherited BasePresenter fields.
    MainPresenter_MembersInjector.injectMPermissionsChecker(instance, mPermissionsCheckerProvider.get());
    MainPresenter_MembersInjector.injectMPayUtil(instance, mPayUtilProvider.get());
    MainPresenter_MembersInjector.injectMRoute(instance, mRouteProvider.get());
    return instance;
  }

  public static MainPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PermissionsChecker> mPermissionsCheckerProvider,
      Provider<PayUtil> mPayUtilProvider,
      Provider<Route> mRouteProvider) {
    return new MainPresenter_Factory(mDataManagerProvider, mErrorParsingProvider, mPermissionsCheckerProvider, mPayUtilProvider, mRouteProvider);
  }

  /**
   * The returned presenter has none of the five dependencies assigned.
   */
  public static MainPresenter newMainPresenter() {
    return new MainPresenter();
  }
}
