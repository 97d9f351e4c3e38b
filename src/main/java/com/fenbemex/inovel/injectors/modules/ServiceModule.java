/*
 * Binds the Service passed in; @PerService makes a component with that scope hand out one instance
 * for its lifetime.
 */
package com.fenbemex.inovel.injectors.modules;

import android.app.Service;

import com.fenbemex.inovel.injectors.scopes.PerService;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    Service mService;

    public ServiceModule(Service service) {
        mService = service;
    }

    @PerService
    @Provides
    public Service provideService() {
        return mService;
    }
}
