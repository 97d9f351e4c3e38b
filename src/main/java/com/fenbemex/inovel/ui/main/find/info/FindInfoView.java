/*
 * Callbacks FindInfoPresenter uses to report comment results, ask for a login and announce that
 * one happened.
 */
package com.fenbemex.inovel.ui.main.find.info;

import com.fenbemex.inovel.base.LifecycleView;
import com.fenbemex.inovel.data.models.TopicsModel;

public interface FindInfoView extends LifecycleView {
    void commentSuccess(TopicsModel topicsModel);

    void commentError(Throwable throwable);

    void toLogin();

    void loginChange();
}
