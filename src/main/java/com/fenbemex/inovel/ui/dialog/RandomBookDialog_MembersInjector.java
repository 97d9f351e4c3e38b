/*
 * Supplies RandomBookDialog's injected DataManager for Dagger. injectMembers takes an instance
 * from the provider on each call and assigns it straight to the package-visible field, which is
 * why that field cannot be private. The static injectMDataManager allows the same assignment
 * without a provider.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomBookDialog_MembersInjector implements MembersInjector<RandomBookDialog> {
        private final Provider<DataManager> mDataManagerProvider;

        public RandomBookDialog_MembersInjector(Provider<DataManager> mDataManagerProvider) {
                this.mDataManagerProvider = mDataManagerProvider;
        }

public static MembersInjector<RandomBookDialog> create(Provider<DataManager> mDataManagerProvider) {
        return new RandomBookDialog_MembersInjector(mDataManagerProvider);
        }


@Override
public void injectMembers(RandomBookDialog instance) {
        injectMDataManager(instance, mDataManagerProvider.get());
        }

public static void injectMDataManager(RandomBookDialog instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
        }
        }
