/*
 * Shows the About screen with a title bar, the installed version name, contact phone numbers, a
 * link to the usage policy page and an update check. After injection attaches the fragment to
 * MinePresenter, initData asks the presenter for service contacts. A tap on check_update shows the
 * loading view and asks the presenter for update data. Both answers come back through
 * setData(Object), which tells them apart by type: a Service_ContactModel fills the contact text,
 * and anything else is cast to AppUpdate_DataModel and compared with the installed version code.
 * showError only hides the loading view.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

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
import com.fenbemex.inovel.leon.models.Service_ContactModel;
import com.fenbemex.inovel.leon.utils.ChannelUtil;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.main.H5Page;
import com.fenbemex.inovel.manager.UpdateManage;
import com.fenbemex.inovel.manager.model.AppUpdate_DataModel;

import javax.inject.Inject;

/**
 * 关于我们
 */

public class AboutFragment extends BaseFragment implements MineContract.View<Object> {

    /**
     * Injected before attachView runs in injectorCompontent. Both requests made on this screen go
     * through it.
     */
    @Inject
    MinePresenter mPresenter;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.link)
    TextView mContact;
    @BindView(R.id.version_new)
    TextView mVersionNew;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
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
        // The contact answer arrives later through setData. The version text is built locally and
        // does not wait for it.
        mPresenter.getServiceContact();
        mVersion.setText("当前版本：v" + AppVersion.getVersionName(getContext()));
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // attachView must follow inject, because mPresenter stays null until the injector has run.
        mPresenter.attachView(this);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_about_layout;
    }

    @OnClick({R.id.use_protocol, R.id.check_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.use_protocol:
                H5Page.navToH5Page(getContext(), getString(R.string.tip_p_mine_policy), UriHelper.uri_h5_policy());
                break;
            case R.id.check_update:
                // The loading view shown here is hidden again in showError or in the update branch
                // of setData. The contact branch leaves it unchanged.
                mLoadingView.show();
                mPresenter.chekUpdate();
                break;
        }
    }


    @OnLongClick(R.id.logo)
    public boolean showChannelId() {
        // Returning true marks the long press as consumed, so no click is delivered after it.
        PToastView.showShortToast(getContext(), ChannelUtil.getChannel(getContext()));
        return true;
    }

    @Override
    public void showError() {
        mLoadingView.hide();
    }

    @Override
    public void setData(Object modelData) {


        // The type test is the only thing that separates the two answers. Null, or any type other
        // than Service_ContactModel, falls to the else branch and is treated as update data.
        if (modelData instanceof Service_ContactModel) {
            Service_ContactModel model = (Service_ContactModel) modelData;
            // The tel list is joined with "、". The same joined string is passed for both
            // placeholders of about_contact.
            mContact.setText(getString(R.string.about_contact, TextUtils.listToString(model.tel, "、"), TextUtils.listToString(model.tel, "、")));

        } else {
            // Hides the loading view that the check_update click showed, before deciding between
            // the update and mVersionNew.
            mLoadingView.hide();
            AppUpdate_DataModel model = (AppUpdate_DataModel) modelData;
            // Both tests together mean AppVersion.getVersionCode(...) must be strictly below version_code. For
            // example, 5 against 6 offers the update, while 6 against 6 or 7 against 6 shows
            // mVersionNew instead.
            if (model.version_code != AppVersion.getVersionCode(getContext()) && AppVersion.getVersionCode(getContext()) <= model.version_code) {
                PToastView.showShortToast(getContext(), "发现新版本");
                // Passes the version name, download URL, force flag and release notes to
                // UpdateManage. The rest of the update flow continues in check().
                new UpdateManage(getActivity(), model.version, model.download_url, model.force_update, model.release_notes).check();
            } else {
                mVersionNew.setVisibility(View.VISIBLE);
            }

        }


    }
}
