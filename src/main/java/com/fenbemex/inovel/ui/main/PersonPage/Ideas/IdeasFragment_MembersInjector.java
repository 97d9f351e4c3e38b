/*
 * Sets the injected presenter and adapter fields of an IdeasFragment from two providers. It can
 * set both at once through injectMembers, or one at a time through the static helpers. The fields
 * are written directly, which works because they are package-private and this class is in the same
 * package.
 */
package com.fenbemex.inovel.ui.main.PersonPage.Ideas;

import com.fenbemex.inovel.adapter.PersonIdeaAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdeasFragment_MembersInjector implements MembersInjector<IdeasFragment> {
    private final Provider<IdeaPresenter> mPresenterProvider;
    private final Provider<PersonIdeaAdapter> mAdapterProvider;

    public IdeasFragment_MembersInjector(Provider<IdeaPresenter> mPresenterProvider, Provider<PersonIdeaAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<IdeasFragment> create(Provider<IdeaPresenter> mPresenterProvider, Provider<PersonIdeaAdapter> mAdapterProvider) {
        return new IdeasFragment_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(IdeasFragment instance) {
        // Each provider is read once per injection, so the fragment gets whatever presenter and
        // adapter instances the providers hand out at that moment.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMPresenter(IdeasFragment instance, IdeaPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(IdeasFragment instance, PersonIdeaAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
