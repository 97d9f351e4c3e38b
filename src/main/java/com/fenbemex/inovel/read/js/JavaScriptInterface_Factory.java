/*
 * Builds JavaScriptInterface instances for Dagger. get and provideInstance call the empty
 * constructor, then assign the RxBus taken from the provider through the members injector.
 * newJavaScriptInterface skips that second step, so its result has no bus, and create only wraps a
 * provider.
 */
package com.fenbemex.inovel.read.js;

import com.fenbemex.inovel.utils.RxBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavaScriptInterface_Factory implements Factory<JavaScriptInterface> {
  private final Provider<RxBus> mBusProvider;

  public JavaScriptInterface_Factory(Provider<RxBus> mBusProvider) {  
    this.mBusProvider = mBusProvider;
  }

  @Override
  public JavaScriptInterface get() {  
    return provideInstance(mBusProvider);
  }

  public static JavaScriptInterface provideInstance(Provider<RxBus> mBusProvider) {
    JavaScriptInterface instance = new JavaScriptInterface();
    JavaScriptInterface_MembersInjector.injectMBus(instance, mBusProvider.get());
    return instance;
  }

  public static JavaScriptInterface_Factory create(Provider<RxBus> mBusProvider) {  
    return new JavaScriptInterface_Factory(mBusProvider);
  }

  public static JavaScriptInterface newJavaScriptInterface() {  
    return new JavaScriptInterface();
  }
}
