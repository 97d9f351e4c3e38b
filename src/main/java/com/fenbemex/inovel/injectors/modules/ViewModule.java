/*
 * Dagger module that holds the ReadBaseView passed to its constructor and offers it as a
 * @PerView-scoped binding.
 */
package com.fenbemex.inovel.injectors.modules;

import com.fenbemex.inovel.injectors.scopes.PerView;
import com.fenbemex.inovel.read.view.ReadBaseView;

import dagger.Module;
import dagger.Provides;

@Module
public class ViewModule {

    ReadBaseView mView;

    public ViewModule(ReadBaseView view) {
        mView = view;
    }

    @Provides
    @PerView
    public ReadBaseView provideView() {
        return mView;
    }

}
