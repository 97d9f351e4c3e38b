/*
 * Hands out the ReadBaseView stored in a ViewModule. get() goes through provideInstance to
 * proxyProvideView, which returns module.provideView() and throws NullPointerException if the
 * module was built with a null view.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.read.view.ReadBaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModule_ProvideViewFactory implements Factory<ReadBaseView> {
  private final ViewModule module;

  public ViewModule_ProvideViewFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public ReadBaseView get() {
    return provideInstance(module);
  }

  public static ReadBaseView provideInstance(ViewModule module) {
    return proxyProvideView(module);
  }

  public static ViewModule_ProvideViewFactory create(ViewModule module) {
    return new ViewModule_ProvideViewFactory(module);
  }

  /**
   * Returns the module's view on every call; the factory keeps no reference to the view itself.
   */
  public static ReadBaseView proxyProvideView(ViewModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
