/*
 * Dagger factory that builds a ReadingSealHeader from a FragmentActivity provider. get asks the
 * provider for an activity and calls the constructor, so each get returns a new header. create
 * wraps a provider, and newReadingSealHeader calls the constructor with an activity already in
 * hand.
 */
package com.fenbemex.inovel.read.ui.recommend;

import android.support.v4.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadingSealHeader_Factory implements Factory<ReadingSealHeader> {
  private final Provider<FragmentActivity> contextProvider;

  public ReadingSealHeader_Factory(Provider<FragmentActivity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadingSealHeader get() {
    return provideInstance(contextProvider);
  }

  public static ReadingSealHeader provideInstance(Provider<FragmentActivity> contextProvider) {
    return new ReadingSealHeader(contextProvider.get());
  }

  public static ReadingSealHeader_Factory create(Provider<FragmentActivity> contextProvider) {
    return new ReadingSealHeader_Factory(contextProvider);
  }

  /** Proxies {@link ReadingSealHeader#ReadingSealHeader(FragmentActivity)}. */
  public static ReadingSealHeader newReadingSealHeader(FragmentActivity context) {
    return new ReadingSealHeader(context);
  }
}
