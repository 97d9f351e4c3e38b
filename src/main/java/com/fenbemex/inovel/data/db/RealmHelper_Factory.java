/*
 * Dagger factory that gives a new RealmHelper for any RealmObject type on each request.
 */
package com.fenbemex.inovel.data.db;

import dagger.internal.Factory;

import io.realm.RealmObject;

public final class RealmHelper_Factory<T extends RealmObject> implements Factory<RealmHelper<T>> {
  /**
   * The factory keeps no state, so one raw instance can serve every T.
   */
  private static final RealmHelper_Factory INSTANCE = new RealmHelper_Factory();

  @SuppressWarnings("unchecked")
  @Override
  public RealmHelper<T> get() {
    // A new helper is built for each call, not shared.
    return provideInstance();
  }

  public static <T extends RealmObject> RealmHelper<T> provideInstance() {
    return new RealmHelper<T>();
  }

  @SuppressWarnings("unchecked")
  public static <T extends RealmObject> RealmHelper_Factory<T> create() {
    // The unchecked cast is harmless because the instance keeps nothing tied to T.
    return (RealmHelper_Factory<T>) INSTANCE;
  }

  public static <T extends RealmObject> RealmHelper<T> newRealmHelper() {
    return new RealmHelper<T>();
  }
}
