/*
 * Sets the card's adapter field from a provider. Each injectMembers call asks the provider for an
 * adapter and stores it through injectMAdapter.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import com.fenbemex.inovel.adapter.SexLikeGridAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SexLikeCard_MembersInjector implements MembersInjector<SexLikeCard> {

    private final Provider<SexLikeGridAdapter> mAdapterProvider;

    public SexLikeCard_MembersInjector(Provider<SexLikeGridAdapter> adapterProvider) {
        this.mAdapterProvider = adapterProvider;
    }

    public static MembersInjector<SexLikeCard> create(Provider<SexLikeGridAdapter> adapterProvider) {
        return new SexLikeCard_MembersInjector(adapterProvider);
    }

    @Override
    public void injectMembers(SexLikeCard instance) {
        // The provider decides whether each call yields a new or a shared adapter.
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Static, so a caller that already holds an adapter can set the field without a provider.
     */
    public static void injectMAdapter(SexLikeCard instance, SexLikeGridAdapter adapter) {
        instance.mAdapter = adapter;
    }
}
