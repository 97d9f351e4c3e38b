/*
 * Shows the about page with its title bar, the installed version, contact details and an update
 * check. initData asks the presenter for the service contact, and setContact fills it in. Tapping
 * check_update shows the loading view until the presenter calls update or showError, and both of
 * those hide it. The logo shows the channel id on a long press, and a tap counter opens
 * TestFragment.
 */
package com.fenbemex.inovel.ui.main.mine.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.ap.base.h.AppVersion;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.data.models.AppUpdate_DataModel;
import com.fenbemex.inovel.data.models.Service_ContactModel;
import com.fenbemex.inovel.ui.H5Page;
import com.fenbemex.inovel.ui.TestFragment;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.ChannelUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UpdateManage;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment implements AboutView {

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    @BindView(R.id.version)
    TextView mVersion;

    @BindView(R.id.version_new)
    TextView mVersionNew;

    @BindView(R.id.link)
    TextView mContact;

    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;

    @Inject
    AboutPresenter mPresenter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initTitleBar();
    }

    private void initTitleBar() {
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.about));
        mTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mPresenter.getServiceContact();
        mVersion.setText("当前版本：v" + AppVersion.getVersionName(getContext()));
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // mPresenter exists only after inject has run, so attachView must come after it. Presenter
        // callbacks then reach this fragment.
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

    @OnClick({R.id.use_protocol, R.id.check_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.use_protocol:
                new H5Page().startFragmentAnima(getActivity());
                break;
            case R.id.check_update:
                mLoadingView.show();
                mPresenter.chekUpdate();
                break;
        }
    }

    @OnLongClick(R.id.logo)
    public boolean showChannelId() {
        PToastView.showShortToast(getContext(), ChannelUtil.getChannel(getContext()));
        // Returning true consumes the long press, so the logo's click handler is not called for
        // the same gesture.
        return true;
    }

    int mClickCount;

    @OnClick(R.id.logo)
    public void onClickLogo(View view) {
        mClickCount++;
        // The counter is never reset and is compared for equality, so only the eighth tap opens
        // TestFragment. Later taps do nothing.
        if (mClickCount == 8) {

            new TestFragment().startFragmentAnima(getActivity());
        }
    }

    @Override
    public void showError() {
        mLoadingView.hide();
    }

    @Override
    public void update(AppUpdate_DataModel appUpdateDataModel) {
        mLoadingView.hide();
        // If the server's version_code is not greater than the installed one, only the "already
        // newest" label is shown. For example, server 12 against installed 12 shows the label,
        // while server 13 against installed 12 goes on to UpdateManage.
        if (appUpdateDataModel.version_code == AppVersion.getVersionCode(getContext())
                || (AppVersion.getVersionCode(getContext()) > appUpdateDataModel.version_code)) {
            mVersionNew.setVisibility(View.VISIBLE);
        } else {
            UpdateManage.getInstance().check(getActivity(), getFragmentManager(), appUpdateDataModel);
        }
    }

    @Override
    public void setContact(Service_ContactModel dataModel) {
        // The phone and QQ lists are each joined with "、" and placed into the about_contact
        // string.
        mContact.setText(getString(R.string.about_contact, TextUtils.listToString(dataModel.tel, "、"), TextUtils.listToString(dataModel.qq, "、")));
    }
}
