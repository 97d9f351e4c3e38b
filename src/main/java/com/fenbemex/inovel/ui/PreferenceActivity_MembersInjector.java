/*
 * Fills PreferenceActivity's RxBus field from a provider. injectMembers asks the provider for a
 * bus on each call and passes it to injectMBus, which assigns the field directly.
 */
package com.fenbemex.inovel.ui;

import com.fenbemex.inovel.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceActivity_MembersInjector implements MembersInjector<PreferenceActivity> {

    private final Provider<RxBus> mBusProvider;

    public PreferenceActivity_MembersInjector(Provider<RxBus> mBusProvider) {
        this.mBusProvider = mBusProvider;
    }


    public static MembersInjector<PreferenceActivity> create(Provider<RxBus> mBusProvider) {
        return new PreferenceActivity_MembersInjector(mBusProvider);
    }

    @Override
    public void injectMembers(PreferenceActivity instance) {
        injectMBus(instance, mBusProvider.get());
    }

    /**
     * Static, so a component can set the field without an injector instance.
     */
    public static void injectMBus(PreferenceActivity instance, RxBus bus) {
        instance.mBus = bus;
    }
}
