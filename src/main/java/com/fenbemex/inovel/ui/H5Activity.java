/*
 * Hosts one H5Fragment that shows a web page inside activity_h5_info_root. start() packs the
 * caller's source id, title, url, nav bar flag and, in its second form, a request code into the
 * intent. onCreate reads them back into the fragment's arguments, reusing the saved fragment
 * instance after a restore. While the activity is alive, an UnLockCommand on the injected RxBus
 * closes it, and so does a BackCommand, which first sends UnLockCommand(false) when the request
 * code is 2. The activity also calls the fragment's onResume, onPause and onDestroy from its own
 * matching callbacks.
 */
package com.fenbemex.inovel.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.BackCommand;
import com.fenbemex.inovel.common.command.UnLockCommand;
import com.fenbemex.inovel.utils.AndroidBug5497Workaround;
import com.fenbemex.inovel.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class H5Activity extends BaseActivity {
    H5Fragment mH5Page;
    @Inject RxBus mBus;
    /**
     * Set in onCreate from the "requestCode" extra; it is 0 when the first start() form was used.
     */
    int mRequestCode;//请求码

    /**
     * Puts no request code, so mRequestCode becomes 0 and a back only closes the page.
     */
    public static void start(Context context, int from, String title, String url, boolean navBarIsRed) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("from_key", from);
        // Title and url are added only when EmptyUtil.isNotEmpty accepts them. A skipped extra reaches the fragment
        // as a null string.
        if (EmptyUtil.isNotEmpty(title)) {
            intent.putExtra("title", title);
        }
        if (EmptyUtil.isNotEmpty(url)) {
            intent.putExtra("url", url);
        }
        // Always put, so onCreate's default of false applies only to intents not built here.
        intent.putExtra("navBar", navBarIsRed);
        context.startActivity(intent);
    }

    /**
     * Same as the other start(), plus a request code; a value of 2 makes a back also send
     * UnLockCommand(false).
     */
    public static void start(Context context, int from, String title, String url, boolean navBarIsRed, int requestCode) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("from_key", from);
        if (EmptyUtil.isNotEmpty(title)) {
            intent.putExtra("title", title);
        }
        if (EmptyUtil.isNotEmpty(url)) {
            intent.putExtra("url", url);
        }
        intent.putExtra("navBar", navBarIsRed);
        intent.putExtra("requestCode", requestCode);
        context.startActivity(intent);
    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_h5_layout;
    }

    @Override protected void initTitleBar() {

    }

    @Override protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override protected void initView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override protected void initListener() {
        // bindToLifecycle ends the subscription with this activity's lifecycle, and observeOn
        // delivers each command on the main thread, where finish() is called.
        mBus.toObservable(BackCommand.class).compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(command -> {
                // Only request code 2 sends an unlock result of false before closing; any other
                // code just closes.
                if (mRequestCode == 2) {
                    mBus.send(new UnLockCommand(false));
                }
                finish();
            });
        mBus.toObservable(UnLockCommand.class).compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(command -> {
                // Any UnLockCommand closes this page, whatever its value or this page's request
                // code.
                finish();
            });
    }

    @Override protected void initData() {

    }

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore, the fragment saved under the class's simple name is fetched instead of
        // being created again; the key matches the one written in onSaveInstanceState.
        if (savedInstanceState != null) {
            mH5Page = (H5Fragment) getSupportFragmentManager()
                .getFragment(savedInstanceState, H5Fragment.class.getSimpleName());
        } else {
            mH5Page = H5Fragment.newInstance();
        }
        // Missing extras fall back to 0, null or false, so the fragment can receive a null title
        // or url when start() skipped them.
        mRequestCode = getIntent().getIntExtra("requestCode", 0);
        Bundle bundle = new Bundle();
        bundle.putInt("from_key", getIntent().getIntExtra("from_key", 0));
        bundle.putString("title", getIntent().getStringExtra("title"));
        bundle.putString("url", getIntent().getStringExtra("url"));
        bundle.putBoolean("navBar", getIntent().getBooleanExtra("navBar", false));
        mH5Page.setArguments(bundle);
        // replace removes any fragment already in the container, so only mH5Page stays there.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_h5_info_root, mH5Page).commit();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores mH5Page under the same key that onCreate reads back when savedInstanceState is
        // not null.
        getSupportFragmentManager()
            .putFragment(outState, H5Fragment.class.getSimpleName(), mH5Page);
    }

    @Override public void onResume() {
        super.onResume();
        // Skips the call if mH5Page is null, for example when no fragment was found under the
        // saved key.
        if (mH5Page != null) {
            mH5Page.onResume();
        }
    }

    @Override public void onPause() {
        super.onPause();
        if (mH5Page != null) {
            mH5Page.onPause();
        }
    }

    @Override public void onDestroy() {
        if (mH5Page != null) {
            mH5Page.onDestroy();
        }
        super.onDestroy();
    }
}
