/*
 * Creates a PermissionsChecker from the Context that the provider supplies. Each get call fetches
 * the context again and builds a new checker.
 */
package com.fenbemex.inovel.leon.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsChecker_Factory implements Factory<PermissionsChecker> {
    private final Provider<Context> contextProvider;

    public PermissionsChecker_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public PermissionsChecker get() {
        return new PermissionsChecker(contextProvider.get());
    }

    public static Factory<PermissionsChecker> create(Provider<Context> contextProvider) {
        return new PermissionsChecker_Factory(contextProvider);
    }
}
