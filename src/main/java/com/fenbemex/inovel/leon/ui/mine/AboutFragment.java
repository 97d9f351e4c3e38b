/*
 * Shows the about page: the installed version label, links to the policy pages, a manual update
 * check and, on a long press of the logo, the app's channel in a toast. The update check goes
 * through MinePresenter, which calls back setData with the server's AppUpdateModel or calls
 * showError. Either callback hides the loading view shown when the check began. The back control
 * in the title bar closes the fragment.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.ap.base.h.AppVersion;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.data.net.UriHelper;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.leon.utils.ChannelUtil;
import com.fenbemex.inovel.main.H5Page;
import com.fenbemex.inovel.manager.UpdateManage;
import com.fenbemex.inovel.manager.model.AppUpdateModel;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment implements MineContract.View<AppUpdateModel> {

    @Inject
    MinePresenter mPresenter;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.version_new)
    TextView mVersionNew;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_bottom_about));
        mTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The label is a fixed prefix followed by the version name, read when the data is set up.
        mVersion.setText("当前版本：v" + AppVersion.getVersionName(getContext()));
    }

    @Override
    protected void injectorCompontent() {
        DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent())
                .build()
                .inject(this);
        // Attaching here lets the presenter's later callbacks reach setData and showError.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_about_layout;
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @OnClick({R.id.check_update, R.id.privacy_policy, R.id.use_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.use_protocol:
                H5Page.navToH5Page(getContext(), getString(R.string.tip_p_mine_policy), UriHelper.uri_h5_policy());
                break;
            case R.id.privacy_policy:
                H5Page.navToH5Page(getContext(), getString(R.string.tip_p_mine_policy), UriHelper.uri_h5_policy());
                break;
            case R.id.check_update:
                mLoadingView.show();
                // The loading view stays up until setData or showError hides it.
                mPresenter.chekUpdate();
                break;
        }
    }

    @OnLongClick(R.id.logo)
    public boolean showChannelId() {
        String channel = ChannelUtil.getChannel(getContext());
        PToastView.showShortToast(getContext(), channel);
        // Returning true consumes the long press.
        return true;
    }

    @Override
    public void showError() {
        mLoadingView.hide();
    }

    @Override
    public void setData(AppUpdateModel data) {
        mLoadingView.hide();
        // The two tests together hold only when the server's version code is greater than the
        // installed one: installed 5 with server 6 starts an update, while server 5 or 4 takes the
        // else branch.
        if (data.data.version_code != AppVersion.getVersionCode(getContext()) && AppVersion.getVersionCode(getContext()) <= data.data.version_code) {
            PToastView.showShortToast(getContext(), "发现新版本");
            // The update manager receives the server's version name, download URL, force flag and
            // release notes, and runs the check itself.
            new UpdateManage(getActivity(), data.data.version, data.data.download_url, data.data.force_update, data.data.release_notes).check();
        } else {
            // Any other result only reveals mVersionNew and shows no toast.
            mVersionNew.setVisibility(View.VISIBLE);
        }
    }
}
