/*
 * Supplies ResponseErrorParsing from AppModule.provideResponseErrorParsing, which needs no
 * dependencies; get, provideInstance and the static proxy delegate in that order down to the
 * module call.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResponseErrorParsingFactory implements Factory<ResponseErrorParsing> {
  private final AppModule module;

  public AppModule_ProvideResponseErrorParsingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ResponseErrorParsing get() {
    return provideInstance(module);
  }

  public static ResponseErrorParsing provideInstance(AppModule module) {
    return proxyProvideResponseErrorParsing(module);
  }

  public static AppModule_ProvideResponseErrorParsingFactory create(AppModule module) {
    return new AppModule_ProvideResponseErrorParsingFactory(module);
  }

  /**
   * The module method always builds a new parser, so with AppModule as shown this check never
   * fails; a null would raise NullPointerException with the message below.
   */
  public static ResponseErrorParsing proxyProvideResponseErrorParsing(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResponseErrorParsing(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
