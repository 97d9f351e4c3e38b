/*
 * Binds the BroadcastReceiver given to the constructor, so each module instance hands its
 * component that one receiver.
 */
package com.fenbemex.inovel.injectors.modules;

import android.content.BroadcastReceiver;

import dagger.Module;
import dagger.Provides;

@Module
public class BroadcastModule {

    BroadcastReceiver mReceiver;

    public BroadcastModule(BroadcastReceiver receiver) {
        mReceiver = receiver;
    }

    @Provides
    public BroadcastReceiver provideBroadcastReceiver() {
        return mReceiver;
    }
}
