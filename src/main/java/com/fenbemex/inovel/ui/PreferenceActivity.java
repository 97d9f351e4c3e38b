/*
 * Lets the user pick one of two reading preferences and stores the choice. A tap on either button
 * is ignored if CommonUtil reports a fast double click. Otherwise the tap writes "male" or
 * "female" under the read-preference key, clears the first-install flag and closes the screen.
 * Layout, injection and lifecycle hooks are supplied to BaseActivity.
 */
package com.fenbemex.inovel.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.RxBus;

import javax.inject.Inject;

public class PreferenceActivity extends BaseActivity {

    @Inject
    RxBus mBus;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PreferenceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_preference_layout;
    }

    /**
     * The binding class routes clicks on both buttons here through debouncing listeners.
     */
    @OnClick({R.id.boy, R.id.girl})
    public void onClick(View v) {
        // The whole body is skipped for a tap that CommonUtil judges a fast double click, so
        // nothing is written and the screen stays open.
        if(!CommonUtil.isFastDoubleClick()){
            switch (v.getId()) {
                case R.id.boy:
                    PreferenceUtil.getInstance().putString("read_preference_key`", "male");
                    break;
                case R.id.girl:
                    PreferenceUtil.getInstance().putString("read_preference_key`", "female");
                    break;
            }
            // This runs for any clicked id, even one that matches no case, so every accepted tap
            // clears the first-install flag and closes the screen.
            PreferenceUtil.getInstance().putBoolean("is_first_install", false);
            finish();
        }

    }

    /**
     * There is no super call, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
