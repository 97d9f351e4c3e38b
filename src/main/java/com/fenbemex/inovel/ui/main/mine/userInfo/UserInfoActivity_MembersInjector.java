/*
 * Fills the three @Inject fields of UserInfoActivity from Dagger providers. The constructor and
 * create store one provider per field. injectMembers calls get() on each provider in the fixed
 * order UserHelper, DataManager, TaskUtil and writes the results through the static setters, which
 * assign the package-private fields directly.
 */
package com.fenbemex.inovel.ui.main.mine.userInfo;

import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.utils.TaskUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
    private final Provider<UserHelper> mUserHelperProvider;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<TaskUtil> mTaskUtilProvider;

    public UserInfoActivity_MembersInjector(Provider<UserHelper> mUserHelperProvider, Provider<DataManager> mDataManagerProvider, Provider<TaskUtil> mTaskUtilProvider) {
        this.mUserHelperProvider = mUserHelperProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mTaskUtilProvider = mTaskUtilProvider;
    }

    public static MembersInjector<UserInfoActivity> create(Provider<UserHelper> mUserHelperProvider, Provider<DataManager> mDataManagerProvider, Provider<TaskUtil> mTaskUtilProvider) {
        return new UserInfoActivity_MembersInjector(mUserHelperProvider, mDataManagerProvider, mTaskUtilProvider);
    }

    /**
     * Reached from the activity's injectorCompontent through the component. Whether get() returns
     * a shared or a new instance depends on each provider's binding scope.
     */
    @Override
    public void injectMembers(UserInfoActivity instance) {
        injectMUserHelper(instance, mUserHelperProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMTaskUtil(instance, mTaskUtilProvider.get());
    }

    /**
     * Static, so a single field can be injected without building this class. This works only
     * because the fields are package-private and this class sits in the same package.
     */
    public static void injectMUserHelper(UserInfoActivity instance, UserHelper mUserHelper) {
        instance.mUserHelper = mUserHelper;
    }

    public static void injectMDataManager(UserInfoActivity instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMTaskUtil(UserInfoActivity instance, TaskUtil mTaskUtil) {
        instance.mTaskUtil = mTaskUtil;
    }
}
