/*
 * Dagger members injector that sets the page's presenter field: injectMembers takes a value from
 * the provider on every call and passes it to injectMPresenter, which assigns the field directly,
 * so that field cannot be private.
 */
package com.fenbemex.inovel.ui.main.community.PostSendPage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostSendPage_MembersInjector implements MembersInjector<PostSendPage> {
  private final Provider<PostSendPresenter> mPresenterProvider;

  public PostSendPage_MembersInjector(Provider<PostSendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostSendPage> create(
      Provider<PostSendPresenter> mPresenterProvider) {
    return new PostSendPage_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostSendPage instance) {
    // get() runs on every injection, so the provider's scoping decides whether pages share a
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PostSendPage instance, PostSendPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
