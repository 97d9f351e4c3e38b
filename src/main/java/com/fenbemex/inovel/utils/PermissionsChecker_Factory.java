/*
 * Dagger factory for PermissionsChecker that builds a new checker on every get() from the Context
 * its provider supplies, with no caching. create wraps a provider, and newPermissionsChecker
 * builds a checker directly from a given Context.
 */
package com.fenbemex.inovel.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsChecker_Factory implements Factory<PermissionsChecker> {
  private final Provider<Context> contextProvider;

  public PermissionsChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsChecker get() {
    return provideInstance(contextProvider);
  }

  public static PermissionsChecker provideInstance(Provider<Context> contextProvider) {
    return new PermissionsChecker(contextProvider.get());
  }

  public static PermissionsChecker_Factory create(Provider<Context> contextProvider) {
    return new PermissionsChecker_Factory(contextProvider);
  }

  public static PermissionsChecker newPermissionsChecker(Context context) {
    return new PermissionsChecker(context);
  }
}
