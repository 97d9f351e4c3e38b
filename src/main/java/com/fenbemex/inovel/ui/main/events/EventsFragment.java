/*
 * Shows a fixed web page inside a fragment with a title bar and a web view, on top of
 * BaseH5Fragment. onViewCreated writes the title, URL and flags into the fragment's arguments
 * before the base class runs. initView then hands the bound views to the base fields. The injected
 * presenter is attached to this fragment, so a network reconnect calls reLoad and refreshes the
 * page.
 */
package com.fenbemex.inovel.ui.main.events;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseH5Fragment;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PbWebView;

import javax.inject.Inject;

public class EventsFragment extends BaseH5Fragment implements EventsView {

    @BindView(R.id.title_bar)
    PTitleBarView titleBarView;
    @BindView(R.id.web_view)
    PbWebView pWebView;
    @Inject
    EventsPresenter mPresenter;

    public EventsFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The arguments are rebuilt on every view creation and set before the super call, so they
        // are in place when the base class's onViewCreated runs.
        Bundle bundle = new Bundle();
        bundle.putInt("from_key", 40);
        bundle.putSerializable("title", "活动");
        bundle.putSerializable("url", AppBuildConfig.eventsUrl());
        bundle.putSerializable("navBar", true);
        this.setArguments(bundle);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initView(View rootView, Bundle bundle) {
        whiteStatusBar();
        // The bound views are copied into the base fields before super.initView runs, and
        // hideLeftBtn runs after it on the same title bar.
        mTitleBarView = titleBarView;
        mPWebView = pWebView;
        super.initView(rootView, bundle);
        mTitleBarView.hideLeftBtn();
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // attachView subscribes to the shared bus with this view, so it can only run after inject
        // has filled mPresenter.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_events_home_layout;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is restyled each time the fragment is shown again, not when it is hidden.
        if (!hidden) {
            statusBar();
        }
    }

    @Override
    public void reLoad() {
        // Either the wrapper or its inner web view can be null, for example before views are
        // bound, and then the reload is skipped.
        if (mPWebView != null && mPWebView.pWebView != null) {
            mPWebView.reLoadView();
            mPWebView.pWebView.reload();
        }
    }

    @Override
    public void showError() {
    }
}
