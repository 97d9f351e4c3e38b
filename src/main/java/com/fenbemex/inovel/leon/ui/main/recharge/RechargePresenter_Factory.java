/*
 * Every get call builds a new RechargePresenter instead of reusing one, and the result has its
 * fields injected before it is returned. The static create method is how the factory is built from
 * a members injector. A null injector is rejected by an assert in the constructor.
 */
package com.fenbemex.inovel.leon.ui.main.recharge;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

/**
 * dagger2工厂：用无参构造方法创建对象，对象的依赖通过g注入
 * */
public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    // 用于给新建的RechargePresenter注入依赖
    private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

    public RechargePresenter_Factory(MembersInjector<RechargePresenter> rechargePresenterMembersInjector) {
        // This check runs only when JVM assertions are enabled.
        assert rechargePresenterMembersInjector != null;
        this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    }

    @Override
    public RechargePresenter get() {
        // 新建RechargePresenter并通过rechargePresenterMembersInjector注入依赖后返回
        return MembersInjectors.injectMembers(rechargePresenterMembersInjector, new RechargePresenter());
    }

    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> rechargePresenterMembersInjector) {
        return new RechargePresenter_Factory(rechargePresenterMembersInjector);
    }
}
