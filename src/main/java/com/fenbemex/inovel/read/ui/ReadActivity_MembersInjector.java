/*
 * Fills five injectable fields of a ReadActivity from Dagger providers. The constructor stores one
 * Provider for each field. injectMembers then calls get on each one and assigns the share helper,
 * presenter, task helper, TTS helper and auto-paging helper in that order. The static inject
 * methods each set one field from a ready value without going through any provider.
 */
package com.fenbemex.inovel.read.ui;

import com.fenbemex.inovel.read.util.AutoPagingUtils;
import com.fenbemex.inovel.read.util.TTSUtils;
import com.fenbemex.inovel.utils.TaskUtil;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadActivity_MembersInjector implements MembersInjector<ReadActivity>
{
    private final Provider<UMShareHelper> mShareHelperProvider;
    private final Provider<ReadPresenter> mPresenterProvider;
    private final Provider<TaskUtil> mTaskUtilProvider;
    private final Provider<TTSUtils> mTTSUtilsProvider;
    private final Provider<AutoPagingUtils> mAutoPagingUtilsProvider;

    public ReadActivity_MembersInjector(Provider<UMShareHelper> mShareHelperProvider, Provider<ReadPresenter> mPresenterProvider, Provider<TaskUtil> mTaskUtilProvider, Provider<TTSUtils> mTTSUtilsProvider, Provider<AutoPagingUtils> mAutoPagingUtilsProvider) {
        this.mShareHelperProvider = mShareHelperProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
        this.mTTSUtilsProvider = mTTSUtilsProvider;
        this.mAutoPagingUtilsProvider = mAutoPagingUtilsProvider;
    }
    
    /**
     * Parameters follow the constructor order; the last one, named provider1, is the
     * AutoPagingUtils provider despite its number.
     */
    public static MembersInjector<ReadActivity> create(Provider<UMShareHelper> provider, Provider<ReadPresenter> provider2, Provider<TaskUtil> provider3, Provider<TTSUtils> provider4, Provider<AutoPagingUtils> provider1) {

        return new ReadActivity_MembersInjector(provider, provider2, provider3, provider4, provider1);
    }
    
    @Override
    public void injectMembers(final ReadActivity readActivity) {
        // Every injectMembers call asks each provider again, so injecting the same activity twice
        // replaces all five fields with whatever the providers return then.
        readActivity.mShareHelper = this.mShareHelperProvider.get();
        readActivity.mPresenter = this.mPresenterProvider.get();
        readActivity.mTaskUtil = this.mTaskUtilProvider.get();
        readActivity.mTTSUtils = this.mTTSUtilsProvider.get();
        readActivity.mAutoPagingUtils = this.mAutoPagingUtilsProvider.get();
    }
    
    /**
     * This and the four setters below assign one field directly, with no null check and no
     * provider involved.
     */
    public static void injectMShareHelper(final ReadActivity readActivity, final UMShareHelper mShareHelper) {
        readActivity.mShareHelper = mShareHelper;
    }
    
    public static void injectMPresenter(final ReadActivity readActivity, final ReadPresenter mPresenter) {
        readActivity.mPresenter = mPresenter;
    }
    
    public static void injectMTaskUtil(final ReadActivity readActivity, final TaskUtil mTaskUtil) {
        readActivity.mTaskUtil = mTaskUtil;
    }
    
    public static void injectMTTSUtils(final ReadActivity readActivity, final TTSUtils mTTSUtils) {
        readActivity.mTTSUtils = mTTSUtils;
    }
    
    public static void injectMAutoPagingUtils(final ReadActivity readActivity, final AutoPagingUtils mAutoPagingUtils) {
        readActivity.mAutoPagingUtils = mAutoPagingUtils;
    }
}
