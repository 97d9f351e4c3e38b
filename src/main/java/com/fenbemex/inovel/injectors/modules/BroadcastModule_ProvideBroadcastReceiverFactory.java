/*
 * Supplies the BroadcastReceiver bound by BroadcastModule. get() forwards through provideInstance
 * to proxyProvideBroadcastReceiver, which calls the module and throws a NullPointerException
 * rather than returning null. The factory holds only the module, so it returns whatever that
 * module hands back on each call.
 */
package com.fenbemex.inovel.injectors.modules;

import android.content.BroadcastReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BroadcastModule_ProvideBroadcastReceiverFactory
    implements Factory<BroadcastReceiver> {
  private final BroadcastModule module;

  public BroadcastModule_ProvideBroadcastReceiverFactory(BroadcastModule module) {
    this.module = module;
  }

  @Override
  public BroadcastReceiver get() {
    return provideInstance(module);
  }

  public static BroadcastReceiver provideInstance(BroadcastModule module) {
    return proxyProvideBroadcastReceiver(module);
  }

  public static BroadcastModule_ProvideBroadcastReceiverFactory create(BroadcastModule module) {
    return new BroadcastModule_ProvideBroadcastReceiverFactory(module);
  }

  public static BroadcastReceiver proxyProvideBroadcastReceiver(BroadcastModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBroadcastReceiver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
