/*
 * Fills the three @Inject fields of PostDetailHeadView from Dagger Providers. create stores one
 * Provider per dependency, and injectMembers calls get on each and assigns the result through the
 * static setters: data manager, share helper, then error parser. The setters write the view's
 * package-visible fields directly, so this class must stay in the view's package.
 */
package com.fenbemex.inovel.ui.main.community.view;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.net.error.ResponseErrorParsing;
import com.fenbemex.inovel.utils.UMShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailHeadView_MembersInjector implements MembersInjector<PostDetailHeadView> {
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<UMShareHelper> mShareHelperProvider;
    private final Provider<ResponseErrorParsing> mErrorParsingProvider;

    public PostDetailHeadView_MembersInjector(Provider<DataManager> mDataManagerProvider,
                                              Provider<UMShareHelper> mShareHelperProvider,
                                              Provider<ResponseErrorParsing> mErrorParsingProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
        this.mShareHelperProvider = mShareHelperProvider;
        this.mErrorParsingProvider = mErrorParsingProvider;

    }

    public static MembersInjector<PostDetailHeadView> create(Provider<DataManager> mDataManagerProvider,
                                               Provider<UMShareHelper> mShareHelperProvider,
                                               Provider<ResponseErrorParsing> mErrorParsingProvider) {
        return new PostDetailHeadView_MembersInjector(mDataManagerProvider, mShareHelperProvider, mErrorParsingProvider);
    }


    /**
     * Every call fetches from the providers again. Whether the view gets shared or new objects
     * depends on how those providers are scoped.
     */
    @Override
    public void injectMembers(PostDetailHeadView instance) {
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMShareHelper(instance, mShareHelperProvider.get());
        injectMErrorParsing(instance, mErrorParsingProvider.get());

    }

    public static void injectMDataManager(PostDetailHeadView instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMShareHelper(PostDetailHeadView instance, UMShareHelper mShareHelper) {
        instance.mShareHelper = mShareHelper;
    }

    public static void injectMErrorParsing(PostDetailHeadView instance, ResponseErrorParsing mErrorParsing) {
        instance.mErrorParsing = mErrorParsing;
    }

}
