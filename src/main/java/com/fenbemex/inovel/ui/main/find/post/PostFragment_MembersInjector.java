/*
 * Sets PostFragment's presenter field from a Dagger provider: injectMembers asks the provider for
 * a presenter on each call and passes it to injectMPresenter, which writes the package-visible
 * field directly.
 */
package com.fenbemex.inovel.ui.main.find.post;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostFragment_MembersInjector implements MembersInjector<PostFragment> {
    private final Provider<PostPresenter> mPresenterProvider;

    public PostFragment_MembersInjector(Provider<PostPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PostFragment> create(Provider<PostPresenter> mPresenterProvider) {
        return new PostFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PostFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(PostFragment instance, PostPresenter mPresenter) {
        // Direct field access only works because this class sits in the fragment's package.
        instance.mPresenter = mPresenter;
    }

}
