/*
 * Dagger injector for MainPresenter that fills five fields on each injectMembers call. The data
 * manager and error parser are written through BasePresenter_MembersInjector, since the base
 * presenter declares those fields. The permission checker, pay util and route are written through
 * this class's own static methods. The presenter is fully injected only after all five have run.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.base.BasePresenter_MembersInjector;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.PermissionsChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<ResponseErrorParsing> mErrorParsingProvider;

  private final Provider<PermissionsChecker> mPermissionsCheckerProvider;

  private final Provider<PayUtil> mPayUtilProvider;

  private final Provider<Route> mRouteProvider;

  /**
   * The five providers are positional, so their order must stay the same here, in create() and in
   * the component that calls them.
   */
  public MainPresenter_MembersInjector(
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

  public static MembersInjector<MainPresenter> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<ResponseErrorParsing> mErrorParsingProvider,
      Provider<PermissionsChecker> mPermissionsCheckerProvider,
      Provider<PayUtil> mPayUtilProvider,
      Provider<Route> mRouteProvider) {
    return new MainPresenter_MembersInjector(mDataManagerProvider, mErrorParsingProvider, mPermissionsCheckerProvider, mPayUtilProvider, mRouteProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Base class fields are set first and the subclass's own fields after, following Dagger's
    // supertype-first order.
    BasePresenter_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BasePresenter_MembersInjector.injectMErrorParsing(instance, mErrorParsingProvider.get());
    injectMPermissionsChecker(instance, mPermissionsCheckerProvider.get());
    injectMPayUtil(instance, mPayUtilProvider.get());
    injectMRoute(instance, mRouteProvider.get());
  }

  /**
   * Public and static so that other generated code can set this one field without building an
   * injector instance.
   */
  public static void injectMPermissionsChecker(
      MainPresenter instance, PermissionsChecker mPermissionsChecker) {
    instance.mPermissionsChecker = mPermissionsChecker;
  }

  public static void injectMPayUtil(MainPresenter instance, PayUtil mPayUtil) {
    instance.mPayUtil = mPayUtil;
  }

  public static void injectMRoute(MainPresenter instance, Route mRoute) {
    instance.mRoute = mRoute;
  }
}
