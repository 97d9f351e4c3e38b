/*
 * Assigns PayUtil's injected fields, either from stored providers in injectMembers or through the
 * static setters that PayUtil_Factory calls directly. The setters write PayUtil's package-private
 * fields, which works because this class is in the same package.
 */
package com.fenbemex.inovel.common.pay;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.fenbemex.inovel.common.pay.AliPay.AliPayUtils;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayUtil_MembersInjector implements MembersInjector<PayUtil> {
  private final Provider<DataManager> mDataManagerProvider;

  private final Provider<RxBus> mBusProvider;

  private final Provider<AliPayUtils> mAliPayUtilsProvider;

  private final Provider<IWXAPI> mWXAPIProvider;

  public PayUtil_MembersInjector(Provider<DataManager> mDataManagerProvider,
      Provider<RxBus> mBusProvider,
      Provider<AliPayUtils> mAliPayUtilsProvider,
      Provider<IWXAPI> mWXAPIProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
    this.mBusProvider = mBusProvider;
    this.mAliPayUtilsProvider = mAliPayUtilsProvider;
    this.mWXAPIProvider = mWXAPIProvider;
  }

  public static MembersInjector<PayUtil> create(Provider<DataManager> mDataManagerProvider,
      Provider<RxBus> mBusProvider,
      Provider<AliPayUtils> mAliPayUtilsProvider,
      Provider<IWXAPI> mWXAPIProvider) {
    // Only wraps the providers; values are fetched later, in injectMembers.
    return new PayUtil_MembersInjector(mDataManagerProvider, mBusProvider, mAliPayUtilsProvider, mWXAPIProvider);
  }

  @Override
  public void injectMembers(PayUtil instance) {
    // Each call pulls a value from every provider and leaves mContext untouched.
    injectMDataManager(instance, mDataManagerProvider.get());
    injectMBus(instance, mBusProvider.get());
    injectMAliPayUtils(instance, mAliPayUtilsProvider.get());
    injectMWXAPI(instance, mWXAPIProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null argument is stored as it is.
   */
  public static void injectMDataManager(PayUtil instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }

  public static void injectMBus(PayUtil instance, RxBus mBus) {
    instance.mBus = mBus;
  }

  public static void injectMAliPayUtils(PayUtil instance, AliPayUtils mAliPayUtils) {
    instance.mAliPayUtils = mAliPayUtils;
  }

  /**
   * Like the other setters, this overwrites any IWXAPI already assigned to the instance.
   */
  public static void injectMWXAPI(PayUtil instance, IWXAPI mWXAPI) {
    instance.mWXAPI = mWXAPI;
  }
}
