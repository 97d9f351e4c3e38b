/*
 * Adds a logout callback to what LifecycleView already requires of a TestPresenter view.
 */
package com.fenbemex.inovel.ui.test;

import com.fenbemex.inovel.base.LifecycleView;

public interface TestView extends LifecycleView {
    void logout();
}
