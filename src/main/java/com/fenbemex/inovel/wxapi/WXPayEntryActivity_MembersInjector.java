/*
 * Sets the two injected fields of WXPayEntryActivity from Dagger providers. The constructor, or
 * create, keeps one provider per field. injectMembers then asks each provider for a value in turn,
 * API first and bus second. It writes each value straight into the activity's package-visible
 * field through the static inject methods, which can also be called on their own.
 */
package com.fenbemex.inovel.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final Provider<IWXAPI> mApiProvider;
  private final Provider<RxBus> mBusProvider;

  public WXPayEntryActivity_MembersInjector(Provider<IWXAPI> mApiProvider, Provider<RxBus> mBusProvider) {
    this.mApiProvider = mApiProvider;
    this.mBusProvider = mBusProvider;
  }

  public static MembersInjector<WXPayEntryActivity> create(Provider<IWXAPI> mApiProvider, Provider<RxBus> mBusProvider) {
    return new WXPayEntryActivity_MembersInjector(mApiProvider, mBusProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMApi(WXPayEntryActivity instance, IWXAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMBus(WXPayEntryActivity instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
