/*
 * Shows the discovery web page in a title-bar fragment with a right-hand post button. While the
 * view exists, login events from the shared bus are passed into the page as a JavaScript call that
 * carries the user's token. The right button sends a logged-out user to the login screen and a
 * logged-in user to the post screen. The login subscription is opened in initListener and disposed
 * in onDestroyView.
 */
package com.fenbemex.inovel.ui.main.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseH5Fragment;
import com.fenbemex.inovel.common.command.LoginCommand;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.find.post.PostFragment;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PbWebView;
import com.fenbemex.inovel.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class FindHomeFragment extends BaseH5Fragment {

    @BindView(R.id.title_bar)
    PTitleBarView titleBarView;
    @BindView(R.id.web_view)
    PbWebView pWebView;
    @Inject
    RxBus mBus;
    @Inject
    UserHelper mUserHelper;
    /**
     * Holds the login subscription from initListener until onDestroyView disposes it and sets it
     * to null.
     */
    private Disposable mLoginDisposable;

    public FindHomeFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // As in the events fragment, the arguments are set before the super call so the base
        // onViewCreated already has them.
        Bundle bundle = new Bundle();
        bundle.putInt("from_key", 26);
        bundle.putSerializable("title", "发现");
        bundle.putSerializable("url", AppBuildConfig.findUrl());
        bundle.putSerializable("navBar", true);
        this.setArguments(bundle);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View rootView, Bundle bundle) {
        mTitleBarView = titleBarView;
        mPWebView = pWebView;
        super.initView(rootView, bundle);
        // The right-hand button gets a fixed label and color after the base setup. -1 is passed
        // through as given.
        mTitleBarView.setPageRightBtn(getContext(), -1, "发贴", getResources().getColor(R.color.color_FF3688FF));
        mTitleBarView.hideLeftBtn();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Login events are observed on the main thread because the handler calls loadUrl on the
        // web view.
        mLoginDisposable = mBus.toObservable(LoginCommand.class).observeOn(AndroidSchedulers.mainThread()).subscribe((command) -> {
            // The token is placed inside a single-quoted JavaScript string. For example, token abc
            // produces javascript:jsbridge.postal.publish('user.login.success',{token:'abc'});
            String script = "jsbridge.postal.publish('user.login.success',{token:'" + mUserHelper.token() + "'});";
            if (mPWebView != null) {
                mPWebView.pWebView.loadUrl("javascript:" + script);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops login events from reaching a web view that is being torn down, and
        // setting the field to null makes a repeat call do nothing.
        if (mLoginDisposable != null) {
            mLoginDisposable.dispose();
            mLoginDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_find_home_layout;
    }

    @Override
    public void onTitleRightTipPressed() {
        // Logged-out users go to LoginActivity. Otherwise a PostFragment is started with the base
        // class's mTopicsId.
        if (!mUserHelper.isLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            new PostFragment().start(getContext(), mTopicsId);
        }
    }
}
