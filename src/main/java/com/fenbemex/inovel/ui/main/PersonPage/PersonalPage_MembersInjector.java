/*
 * Sets the presenter on a PersonalPage. create wraps a Provider, and injectMembers takes one
 * instance from it per call and passes it to injectMPresenter, which writes the package-visible
 * mPresenter field directly.
 */
package com.fenbemex.inovel.ui.main.PersonPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalPage_MembersInjector implements MembersInjector<PersonalPage> {
  private final Provider<PersonalPresenter> mPresenterProvider;

  public PersonalPage_MembersInjector(Provider<PersonalPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalPage> create(Provider<PersonalPresenter> mPresenterProvider) {  
      return new PersonalPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalPage instance) {  
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PersonalPage instance, PersonalPresenter mPresenter) {  
    instance.mPresenter = mPresenter;
  }
}
