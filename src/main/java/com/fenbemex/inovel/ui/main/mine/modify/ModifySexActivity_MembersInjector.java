package com.fenbemex.inovel.ui.main.mine.modify;

import dagger.g;

import javax.inject.Provider;

public final class ModifySexActivity_MembersInjector implements g<ModifySexActivity> {
  private final Provider<ModifyPresenter> mPresenterProvider;

  public ModifySexActivity_MembersInjector(Provider<ModifyPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static g<ModifySexActivity> create(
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
