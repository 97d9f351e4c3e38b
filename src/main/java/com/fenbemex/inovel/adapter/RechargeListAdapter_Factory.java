/*
 * Dagger factory for RechargeListAdapter; the factory is one shared object returned by create(),
 * and get(), provideInstance() and newRechargeListAdapter() each produce a separate new adapter
 * per call.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class RechargeListAdapter_Factory implements Factory<RechargeListAdapter> {
  private static final RechargeListAdapter_Factory INSTANCE = new RechargeListAdapter_Factory();

  @Override
  public RechargeListAdapter get() {
    return provideInstance();
  }

  public static RechargeListAdapter provideInstance() {
    return new RechargeListAdapter();
  }

  public static RechargeListAdapter_Factory create() {
    return INSTANCE;
  }

  public static RechargeListAdapter newRechargeListAdapter() {
    return new RechargeListAdapter();
  }
}
