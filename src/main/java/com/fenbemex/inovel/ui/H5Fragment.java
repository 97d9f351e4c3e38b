/*
 * Shows a web page under a title bar by filling BaseH5Fragment's slots with this layout's views.
 * The binding sets pWebView and titleBarView from R.id.web_view and R.id.title_bar. initView
 * copies them into the base fields mPWebView and mTitleBarView, then runs the base initView. When
 * mFrom is 15, title taps are counted and the eighth opens TestFragment.
 */
package com.fenbemex.inovel.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseH5Fragment;
import com.fenbemex.inovel.ui.test.TestFragment;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PbWebView;
import com.fenbemex.inovel.utils.AndroidBug5497Workaround;

public class H5Fragment extends BaseH5Fragment {

    @BindView(R.id.web_view) protected PbWebView pWebView;
    @BindView(R.id.title_bar) protected PTitleBarView titleBarView;

    public static H5Fragment newInstance() {
        return new H5Fragment();
    }

    /**
     * Never reset, so only the eighth tap opens the test page; later taps keep counting past 8 and
     * open nothing.
     */
    private int mClickCount;

    @Override public int getCreateViewLayoutId() {
        return R.layout.fragment_h5_info_layout;
    }

    @Override public void onTitleLeftTipPressed() {
        super.onTitleLeftTipPressed();
    }

    @Override public void onTitleRightTipPressed() {
        super.onTitleRightTipPressed();
    }

    @Override public void onTitlePressed() {
        // tapping the title 8 times on page 15 opens the test page
        if (15 == mFrom) {
            mClickCount++;
            // With mFrom 15, taps 1 to 7 only count, tap 8 opens the page, and tap 9 and later do
            // nothing.
            if (mClickCount == 8) {
                new TestFragment().startFragmentAnima(getActivity());
            }
        }
    }

    @Override public void initView(View rootView, Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(getActivity());
        // Assigned before super.initView, so the base fields already point at the bound views when
        // it runs.
        mTitleBarView = titleBarView;
        mPWebView = pWebView;
        super.initView(rootView, savedInstanceState);
    }

    @Override public void initData() {
        super.initData();
    }

    @Override public void initListener() {
        super.initListener();
    }

    @Override protected void injectorCompontent() {
        getFragmentComponent().inject(this);
    }
}
