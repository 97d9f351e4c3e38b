package com.fenbemex.inovel.leon.ui.main.recharge;

import dagger.g;
import dagger.internal.MembersInjectors;
import dagger.internal.e;

/**
 * dagger2工厂：用无参构造方法创建对象，对象的依赖通过g注入
 * */
public final class RechargePresenter_Factory implements e<RechargePresenter> {
    // 用于给新建的RechargePresenter注入依赖
    private final g<RechargePresenter> rechargePresenterMembersInjector;

    public RechargePresenter_Factory(g<RechargePresenter> rechargePresenterMembersInjector) {
        assert rechargePresenterMembersInjector != null;
        this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    }

    /**
     * Each call builds a new presenter and runs the members injector on it before returning it, so
     * no instance is shared between calls.
     */
    @Override
    public RechargePresenter get() {
        // 新建RechargePresenter并通过rechargePresenterMembersInjector注入依赖后返回
        return MembersInjectors.a(rechargePresenterMembersInjector, new RechargePresenter());
    }

    /**
     * Static entry point that wraps the given injector in a new factory.
     */
    public static e<RechargePresenter> create(g<RechargePresenter> rechargePresenterMembersInjector) {
        return new RechargePresenter_Factory(rechargePresenterMembersInjector);
    }
}
