/*
 * Builds PayUtil for Dagger. It keeps one Provider for each injected field, and each get() creates
 * a new PayUtil and assigns its fields through the static setters of PayUtil_MembersInjector.
 */
package com.fenbemex.inovel.common.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayUtil_Factory implements Factory<PayUtil> {

  private final Provider<DataManager> mDataManagerProvider;
  private final Provider<RxBus> mBusProvider;
  private final Provider<AliPayUtils> mAliPayUtilsProvider;
  private final Provider<IWXAPI> mWXAPIProvider;

  public PayUtil_Factory(Provider<DataManager> mDataManagerProvider,
      Provider<RxBus> mBusProvider,
      Provider<AliPayUtils> mAliPayUtilsProvider,
      Provider<IWXAPI> mWXAPIProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mAliPayUtilsProvider = mAliPayUtilsProvider;
    this.mWXAPIProvider = mWXAPIProvider;
  }

  @Override
  public PayUtil get() {
    // Nothing is cached, so every call returns a new instance with dependencies requested again
    // from each provider.
    return provideInstance(mDataManagerProvider, mBusProvider, mAliPayUtilsProvider, mWXAPIProvider);
  }

  public static PayUtil provideInstance(Provider<DataManager> mDataManagerProvider,
      Provider<RxBus> mBusProvider,
      Provider<AliPayUtils> mAliPayUtilsProvider,
      Provider<IWXAPI> mWXAPIProvider) {
    // The constructor runs first, then the four fields are assigned in order: data manager, bus,
    // AliPayUtils, IWXAPI. mContext stays null until getOrderInfo sets it.
    PayUtil instance = new PayUtil();
    PayUtil_MembersInjector.injectMDataManager(instance, mDataManagerProvider.get());
    PayUtil_MembersInjector.injectMBus(instance, mBusProvider.get());
    PayUtil_MembersInjector.injectMAliPayUtils(instance, mAliPayUtilsProvider.get());
    PayUtil_MembersInjector.injectMWXAPI(instance, mWXAPIProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public static PayUtil_Factory create(Provider<DataManager> mDataManagerProvider,
      Provider<RxBus> mBusProvider,
      Provider<AliPayUtils> mAliPayUtilsProvider,
      Provider<IWXAPI> mWXAPIProvider) {
    return new PayUtil_Factory(mDataManagerProvider, mBusProvider, mAliPayUtilsProvider, mWXAPIProvider);
  }

  /**
   * Returns an instance with no dependencies assigned; its injected fields stay null until someone
   * injects them.
   */
  public static PayUtil newPayUtil() {
    return new PayUtil();
  }
}
