/*
 * A Dagger Factory for GridListAdapter. create returns one shared factory. get, provideInstance
 * and newGridListAdapter each build a new adapter with its no-argument constructor, so no adapter
 * is ever cached.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class GridListAdapter_Factory implements Factory<GridListAdapter> {
  private static final GridListAdapter_Factory INSTANCE = new GridListAdapter_Factory();

  @Override
  public GridListAdapter get() {
    return provideInstance();
  }

  public static GridListAdapter provideInstance() {
    return new GridListAdapter();
  }

  public static GridListAdapter_Factory create() {
    return INSTANCE;
  }

  public static GridListAdapter newGridListAdapter() {
    return new GridListAdapter();
  }
}
