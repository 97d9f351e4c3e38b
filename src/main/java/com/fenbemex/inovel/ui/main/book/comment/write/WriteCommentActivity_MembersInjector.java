/*
 * Sets the two injected fields of WriteCommentActivity, the presenter and the task helper, pulling
 * one value from each provider per injectMembers call. The static injectors write the
 * package-visible fields directly, so the activity's fields must stay non-private. The activity
 * attaches itself to the presenter only after this injection has run.
 */
package com.fenbemex.inovel.ui.main.book.comment.write;

import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteCommentActivity_MembersInjector implements MembersInjector<WriteCommentActivity> {
    private final Provider<WritePresenter> mPresenterProvider;
    private final Provider<TaskUtil> mTaskUtilProvider;

    public WriteCommentActivity_MembersInjector(
            Provider<WritePresenter> mPresenterProvider,
            Provider<TaskUtil> mTaskUtilProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
    }

    public static MembersInjector<WriteCommentActivity> create(Provider<WritePresenter> mPresenterProvider,
                                                 Provider<TaskUtil> mTaskUtilProvider) {
        return new WriteCommentActivity_MembersInjector(mPresenterProvider, mTaskUtilProvider);
    }

    @Override
    public void injectMembers(WriteCommentActivity instance) {
        // The order of these two calls does not matter, because neither setter reads the other
        // field.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
    }

    public static void injectMPresenter(WriteCommentActivity instance,
                                        WritePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMTaskUtil(WriteCommentActivity instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }
}
