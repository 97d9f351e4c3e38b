/*
 * Dagger factory that creates a MarkGridAdapter with its no-argument constructor and passes it
 * through the stored members injector, giving a new adapter per get call.
 */
package com.fenbemex.inovel.leon.adapter;

import com.fenbemex.inovel.adapter.MarkGridAdapter;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class MarkGridAdapter_Factory implements Factory<MarkGridAdapter> {
  private final MembersInjector<MarkGridAdapter> markGridAdapterMembersInjector;

  public MarkGridAdapter_Factory(MembersInjector<MarkGridAdapter> markGridAdapterMembersInjector) {
    // Evaluated only when assertions are enabled.
    assert markGridAdapterMembersInjector != null;
    this.markGridAdapterMembersInjector = markGridAdapterMembersInjector;
  }

  @Override
  public MarkGridAdapter get() {
    return MembersInjectors.injectMembers(markGridAdapterMembersInjector, new MarkGridAdapter());
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<MarkGridAdapter> create(MembersInjector<MarkGridAdapter> markGridAdapterMembersInjector) {
    return new MarkGridAdapter_Factory(markGridAdapterMembersInjector);
  }
}
