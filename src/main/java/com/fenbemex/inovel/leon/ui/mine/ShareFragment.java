/*
 * A share screen that only shows a titled title bar with a back action, closing itself when that
 * action fires. It is built and shown by SettingFragment.onShare.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;

public class ShareFragment extends BaseFragment {


    @BindView(R.id.title_bar) PTitleBarView mTitleBarView;
    @Override protected void injectorCompontent() {
        // Injects through the same component type as the other fragments, built from the
        // application component on each call.
        DaggerDataFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override public int getCreateViewLayoutId() {
        return R.layout.fragment_share_layout;
    }

    @Override public void initView(View view, Bundle savedInstanceState) {

    }

    @Override public void initListener() {
        // Here the title bar is set up from initListener, while SettingFragment and HelpFragment
        // do it in initView.
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_share_app));
        mTitleBarView.setPageLeftBackDrawable(getActivity(), -1);
        mTitleBarView.setTitleBar(this);
    }

    @Override public void initData() {

    }

    /**
     * Ends this fragment when the title bar's left tip is pressed.
     */
    @Override public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
