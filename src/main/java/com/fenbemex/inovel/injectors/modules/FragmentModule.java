/*
 * Dagger module that holds the fragment passed to its constructor and provides it and the activity
 * it is attached to, both under the @PerFragment scope.
 */
package com.fenbemex.inovel.injectors.modules;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.fenbemex.inovel.injectors.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

/**
 * Module which provides all required dependencies for Fragment
 * 如果在Module中有成员变量，则在构造方法中初始化
 */
@Module
public class FragmentModule {

    Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }

    @PerFragment
    @Provides
    public Fragment provideFragment() {
        return mFragment;
    }

    @PerFragment
    @Provides
    public FragmentActivity provideActivity() {
        // getActivity() returns null while the fragment is detached, so the first request must
        // come after attachment, because the scoped value is kept for the component's lifetime.
        return mFragment.getActivity();
    }


}
