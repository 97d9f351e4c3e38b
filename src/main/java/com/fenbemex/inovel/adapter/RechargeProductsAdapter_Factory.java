/*
 * Dagger factory for RechargeProductsAdapter: create() returns the single static factory, while
 * get(), provideInstance() and newRechargeProductsAdapter() all construct a fresh adapter per
 * call, so callers do not share adapter state.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class RechargeProductsAdapter_Factory
    implements Factory<RechargeProductsAdapter> {
  private static final RechargeProductsAdapter_Factory INSTANCE =
      new RechargeProductsAdapter_Factory();

  @Override
  public RechargeProductsAdapter get() {
    return provideInstance();
  }

  public static RechargeProductsAdapter provideInstance() {
    return new RechargeProductsAdapter();
  }

  public static RechargeProductsAdapter_Factory create() {
    return INSTANCE;
  }

  public static RechargeProductsAdapter newRechargeProductsAdapter() {
    return new RechargeProductsAdapter();
  }
}
