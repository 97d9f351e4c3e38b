/*
 * Supplies VipDialogAdapter instances for dependency injection through one shared factory object.
 * get, provideInstance and newVipDialogAdapter each return a newly built adapter rather than a
 * cached one.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class VipDialogAdapter_Factory implements Factory<VipDialogAdapter> {
    private static final VipDialogAdapter_Factory INSTANCE = new VipDialogAdapter_Factory();

    @Override
    public VipDialogAdapter get() {
        return provideInstance();
    }

    public static VipDialogAdapter provideInstance() {
        return new VipDialogAdapter();
    }

    public static VipDialogAdapter_Factory create() {
        return INSTANCE;
    }

    public static VipDialogAdapter newVipDialogAdapter() {
        return new VipDialogAdapter();
    }
}
