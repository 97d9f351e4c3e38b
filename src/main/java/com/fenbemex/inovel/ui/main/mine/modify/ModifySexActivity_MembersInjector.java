/*
 * Assigns the injected presenter to ModifySexActivity's field, drawing one instance from the
 * provider each time injectMembers runs; the static injectMPresenter sets the field directly for
 * callers that already hold a presenter.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifySexActivity_MembersInjector implements MembersInjector<ModifySexActivity> {
  private final Provider<ModifyPresenter> mPresenterProvider;

  public ModifySexActivity_MembersInjector(Provider<ModifyPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifySexActivity> create(
      Provider<ModifyPresenter> mPresenterProvider) {  
      return new ModifySexActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifySexActivity instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ModifySexActivity instance, ModifyPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
