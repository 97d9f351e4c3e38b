/*
 * Sets a WXEntryActivity's mApi and mBus fields from two Providers, either both at once through
 * injectMembers or one at a time through the static helpers.
 */
package com.fenbemex.inovel.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<IWXAPI> mApiProvider;

  private final Provider<RxBus> mBusProvider;

  /**
   * The asserts reject null providers only when assertions are enabled; otherwise a null is stored
   * and fails later at get().
   */
  public WXEntryActivity_MembersInjector(Provider<IWXAPI> mApiProvider, Provider<RxBus> mBusProvider) {  
    assert mApiProvider != null;
    this.mApiProvider = mApiProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<IWXAPI> mApiProvider, Provider<RxBus> mBusProvider) {  
    return new WXEntryActivity_MembersInjector(mApiProvider, mBusProvider);
  }

  @Override
  public void injectMembers(WXEntryActivity instance) {  
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers again, mApi before mBus.
    instance.mApi = mApiProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static void injectMApi(WXEntryActivity instance, Provider<IWXAPI> mApiProvider) {
    instance.mApi = mApiProvider.get();
  }

  /**
   * Sets mBus alone, leaving mApi as it was.
   */
  public static void injectMBus(WXEntryActivity instance, Provider<RxBus> mBusProvider) {
    instance.mBus = mBusProvider.get();
  }
}
