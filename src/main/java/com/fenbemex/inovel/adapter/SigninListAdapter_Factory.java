/*
 * Dagger factory for SigninListAdapter: create() always returns one factory, and get(),
 * provideInstance() and newSigninListAdapter() each construct a new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class SigninListAdapter_Factory implements Factory<SigninListAdapter> {
  private static final SigninListAdapter_Factory INSTANCE = new SigninListAdapter_Factory();

  @Override
  public SigninListAdapter get() {
    return provideInstance();
  }

  public static SigninListAdapter provideInstance() {
    return new SigninListAdapter();
  }

  public static SigninListAdapter_Factory create() {
    return INSTANCE;
  }

  public static SigninListAdapter newSigninListAdapter() {
    return new SigninListAdapter();
  }
}
