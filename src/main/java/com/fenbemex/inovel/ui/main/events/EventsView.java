/*
 * Contract for the events screen: a lifecycle-aware view plus the reLoad call that the presenter
 * makes after a reconnect.
 */
package com.fenbemex.inovel.ui.main.events;

import com.fenbemex.inovel.base.LifecycleView;

public interface EventsView<T> extends LifecycleView {

    void reLoad();
}
