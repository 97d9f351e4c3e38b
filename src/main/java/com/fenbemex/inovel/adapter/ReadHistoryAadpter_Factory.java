/*
 * Dagger factory for ReadHistoryAadpter: create() always yields the same shared factory, whereas
 * get(), provideInstance() and newReadHistoryAadpter() each call the no-argument constructor anew.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class ReadHistoryAadpter_Factory implements Factory<ReadHistoryAadpter> {
  private static final ReadHistoryAadpter_Factory INSTANCE = new ReadHistoryAadpter_Factory();

  @Override
  public ReadHistoryAadpter get() {
    return provideInstance();
  }

  public static ReadHistoryAadpter provideInstance() {
    return new ReadHistoryAadpter();
  }

  public static ReadHistoryAadpter_Factory create() {
    return INSTANCE;
  }

  public static ReadHistoryAadpter newReadHistoryAadpter() {
    return new ReadHistoryAadpter();
  }
}
