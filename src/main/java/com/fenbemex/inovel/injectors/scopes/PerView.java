/*
 * Runtime-retained Dagger scope annotation that ViewModule puts on its view binding.
 */
package com.fenbemex.inovel.injectors.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerView {
}
