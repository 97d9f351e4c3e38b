/*
 * Sets RechargePresenter's two @Inject fields, mDataManager and mBus, from Dagger providers given
 * at creation. injectMembers rejects a null instance with a NullPointerException and calls each
 * provider's get once per injection, so the presenter holds whatever instances those providers
 * return. Each static inject method sets a single field and skips the null check.
 */
package com.fenbemex.inovel.leon.ui.Recharge;

import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargePresenter_MembersInjector implements MembersInjector<RechargePresenter>
{
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<RxBus> mBusProvider;
    
    public RechargePresenter_MembersInjector(Provider<DataManager> mDataManagerProvider, Provider<RxBus> mBusProvider)
    {
        // These checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, when get is called.
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
    }
    
    public static MembersInjector<RechargePresenter> create(Provider<DataManager> mDataManagerProvider,
        Provider<RxBus> mBusProvider)
    {
        return new RechargePresenter_MembersInjector(mDataManagerProvider, mBusProvider);
    }
    
    @Override
    public void injectMembers(RechargePresenter instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mDataManager = mDataManagerProvider.get();
        instance.mBus = mBusProvider.get();
    }
    
    public static void injectMDataManager(RechargePresenter instance, Provider<DataManager> mDataManagerProvider)
    {
        instance.mDataManager = mDataManagerProvider.get();
    }
    
    public static void injectMBus(RechargePresenter instance, Provider<RxBus> mBusProvider)
    {
        instance.mBus = mBusProvider.get();
    }
}
