/*
 * Dagger members injector for CommentEditDialog: injectMembers takes a DataManager from the held
 * provider and passes it to injectMDataManager, which writes it straight into the dialog's
 * mDataManager field, so that field must stay visible within this package.
 */
package com.fenbemex.inovel.ui.dialog;

import com.fenbemex.inovel.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentEditDialog_MembersInjector implements MembersInjector<CommentEditDialog> {
    private final Provider<DataManager> mDataManagerProvider;

    public CommentEditDialog_MembersInjector(Provider<DataManager> dataManagerProvider) {
        this.mDataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<CommentEditDialog> create(Provider<DataManager> dataManagerProvider) {
        return new CommentEditDialog_MembersInjector(dataManagerProvider);
    }

    @Override
    public void injectMembers(CommentEditDialog instance) {
        // The provider's scope decides whether each injection receives the same DataManager.
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    public static void injectMDataManager(CommentEditDialog instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
