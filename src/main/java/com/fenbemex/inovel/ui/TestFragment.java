/*
 * Screen that shows three tokens read from the injected UserHelper in editable text fields, under
 * a visible title bar whose left button closes the fragment. initView only prepares the title bar,
 * while initData fills the three fields. initData therefore needs both mUser and the bound
 * EditText fields to be set before it runs.
 */
package com.fenbemex.inovel.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.ui.view.PTitleBarView;

import javax.inject.Inject;

public class TestFragment extends BaseFragment {

    @Inject
    UserHelper mUser;

    @BindView(R.id.device_token_view)
    EditText mDeviceToken;
    @BindView(R.id.user_token_view)
    EditText mUserToken;


    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @Override
    public void initView(View root, Bundle savedInstanceState) {
        initTitleBar();
    }

    private void initTitleBar() {
        // Hands this fragment to the title bar; onTitleLeftTipPressed, overridden below, answers
        // the left button by finishing the fragment.
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle("Test");
        mTitleBarView.setPageLeftBackDrawable(getContext(),-1);
    }

    @BindView(R.id.oppo_token_view)
    EditText mOppoToken;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The tokens sit in EditText fields rather than plain labels, so the text can be selected
        // and copied on screen.
        mDeviceToken.setText(mUser.getUMDeviceToken());
        mUserToken.setText(mUser.token());
        mOppoToken.setText(mUser.getOppoPushToken());
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_test_layout;
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
