/*
 * Dagger member injector for the avatar screen. It writes the presenter and the task utility
 * straight into the activity's fields. injectMembers reads one value from each provider, and the
 * static setters can also be called on their own.
 */
package com.fenbemex.inovel.ui.main.mine.modify;

import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyAvatarActivity_MembersInjector
        implements MembersInjector<ModifyAvatarActivity> {
    private final Provider<ModifyPresenter> mPresenterProvider;

    private final Provider<TaskUtil> mTaskUtilProvider;

    public ModifyAvatarActivity_MembersInjector(
            Provider<ModifyPresenter> mPresenterProvider, Provider<TaskUtil> mTaskUtilProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
    }

    public static MembersInjector<ModifyAvatarActivity> create(
            Provider<ModifyPresenter> mPresenterProvider, Provider<TaskUtil> mTaskUtilProvider) {
        return new ModifyAvatarActivity_MembersInjector(mPresenterProvider, mTaskUtilProvider);
    }

    @Override
    public void injectMembers(ModifyAvatarActivity instance) {
        // The presenter is set before the task utility. The activity's injectorCompontent calls
        // attachView only after this injection has filled mPresenter.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
    }

    /**
     * Assigns the field directly, which works only while mPresenter and mTaskUtil in the activity
     * stay non-private.
     */
    public static void injectMPresenter(
            ModifyAvatarActivity instance, ModifyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMTaskUtil(ModifyAvatarActivity instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }
}
