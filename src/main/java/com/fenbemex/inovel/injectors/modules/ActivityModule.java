/*
 * Empty Dagger module: it adds no bindings to any component using it.
 */
package com.fenbemex.inovel.injectors.modules;

import dagger.Module;

@Module
public class ActivityModule {
}
