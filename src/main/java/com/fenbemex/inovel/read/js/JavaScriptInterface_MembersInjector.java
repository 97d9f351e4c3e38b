/*
 * Fills the RxBus field of an already constructed JavaScriptInterface. injectMembers asks the
 * provider for a value on each call and passes it to injectMBus. injectMBus writes the
 * package-private field directly, which requires this class to live in the same package.
 */
package com.fenbemex.inovel.read.js;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JavaScriptInterface_MembersInjector implements MembersInjector<JavaScriptInterface> {
  private final Provider<RxBus> mBusProvider;

  public JavaScriptInterface_MembersInjector(Provider<RxBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;  
  }

  public static MembersInjector<JavaScriptInterface> create(Provider<RxBus> mBusProvider) {
    return new JavaScriptInterface_MembersInjector(mBusProvider);
  }

  @Override
  public void injectMembers(JavaScriptInterface instance) {  
    injectMBus(instance, mBusProvider.get());
  }

  public static void injectMBus(JavaScriptInterface instance, RxBus mBus) {
    instance.mBus = mBus;
  }
}
