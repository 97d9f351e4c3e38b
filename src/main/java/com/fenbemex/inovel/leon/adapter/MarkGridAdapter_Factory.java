package com.fenbemex.inovel.leon.adapter;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * Dagger factory; get() builds a new MarkGridAdapter each time and runs the injector on it first.
 */
public final class MarkGridAdapter_Factory implements e<MarkGridAdapter> {
  private final g<MarkGridAdapter> markGridAdapterMembersInjector;

  public MarkGridAdapter_Factory(g<MarkGridAdapter> markGridAdapterMembersInjector) {
    assert markGridAdapterMembersInjector != null;
    this.markGridAdapterMembersInjector = markGridAdapterMembersInjector;
  }

  @Override
  public MarkGridAdapter get() {
    return MembersInjectors.a(markGridAdapterMembersInjector, new MarkGridAdapter());
  }

  public static e<MarkGridAdapter> create(g<MarkGridAdapter> markGridAdapterMembersInjector) {
    return new MarkGridAdapter_Factory(markGridAdapterMembersInjector);
  }
}
