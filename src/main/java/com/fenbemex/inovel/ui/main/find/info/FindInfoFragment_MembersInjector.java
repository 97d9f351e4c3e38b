/*
 * Sets the injected fields of an existing FindInfoFragment from seven providers. The five fields
 * that belong to BaseH5Fragment (data manager, task util, script interface, share helper, route)
 * go through that class's static setters. mPresenter and mUserHelper are package-visible and
 * assigned directly. The static injectMPresenter and injectMUserHelper set one field at a time and
 * leave the rest alone.
 */
package com.fenbemex.inovel.ui.main.find.info;

import com.fenbemex.inovel.base.BaseH5Fragment_MembersInjector;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.read.js.JavaScriptInterface;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindInfoFragment_MembersInjector implements MembersInjector<FindInfoFragment> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<TaskUtil> mTaskUtilProvider;

  private final Provider<JavaScriptInterface> mJSInterfaceProvider;

  private final Provider<UMShareHelper> mShareHelperProvider;

  private final Provider<Route> mRouteProvider;

  private final Provider<FindInfoPresenter> mPresenterProvider;

  private final Provider<UserHelper> mUserHelperProvider;

  /**
   * Stores the providers only; none of them is called until injectMembers.
   */
  public FindInfoFragment_MembersInjector(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<FindInfoPresenter> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mTaskUtilProvider = mTaskUtilProvider;
    this.mJSInterfaceProvider = mJSInterfaceProvider;
    this.mShareHelperProvider = mShareHelperProvider;
    this.mRouteProvider = mRouteProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUserHelperProvider = mUserHelperProvider;
  }

  public static MembersInjector<FindInfoFragment> create(
      Provider<DataManager> mDataManagerProvider,
      Provider<TaskUtil> mTaskUtilProvider,
      Provider<JavaScriptInterface> mJSInterfaceProvider,
      Provider<UMShareHelper> mShareHelperProvider,
      Provider<Route> mRouteProvider,
      Provider<FindInfoPresenter> mPresenterProvider,
      Provider<UserHelper> mUserHelperProvider) {
    return new FindInfoFragment_MembersInjector(
        mDataManagerProvider,
        mTaskUtilProvider,
        mJSInterfaceProvider,
        mShareHelperProvider,
        mRouteProvider,
        mPresenterProvider,
        mUserHelperProvider);
  }

  /**
   * Each call pulls a value from every provider, so a provider that builds new objects yields a
   * new presenter per injection. The base fields are set before the fragment's own.
   */
  @Override
  public void injectMembers(FindInfoFragment instance) {
    BaseH5Fragment_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    BaseH5Fragment_MembersInjector.injectMTaskUtil(instance, mTaskUtilProvider.get());
    BaseH5Fragment_MembersInjector.injectMJSInterface(instance, mJSInterfaceProvider.get());
    BaseH5Fragment_MembersInjector.injectMShareHelper(instance, mShareHelperProvider.get());
    BaseH5Fragment_MembersInjector.injectMRoute(instance, mRouteProvider.get());
    // The fragment calls attachView on this field right after inject returns, so it has to be set
    // by then.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserHelper = mUserHelperProvider.get();
  }

  /**
   * Sets only mPresenter, leaving the other six fields untouched.
   */
  public static void injectMPresenter(
      FindInfoFragment instance, FindInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMUserHelper(
      FindInfoFragment instance, UserHelper mUserHelper) {
    instance.mUserHelper = mUserHelper;
  }
}
