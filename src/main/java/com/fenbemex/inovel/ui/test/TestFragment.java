/*
 * Shows a debug screen that fills editable fields with the stored device, user and push tokens, a
 * saved web page address and the user's read time, and labels which backend the build points at.
 * Injection through injectorCompontent must run before any presenter call. Clicks on the bound
 * buttons arrive at onClick. One button opens the typed address in H5Activity and stores it. The
 * other asks for confirmation in a dialog, records the opposite environment in preferences,
 * relabels the screen and asks TestPresenter to log out.
 */
package com.fenbemex.inovel.ui.test;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.view.PTitleBarView;

import javax.inject.Inject;

public class TestFragment extends BaseFragment implements TestView {
    @BindView(R.id.device_token_view)
    EditText mDeviceToken;
    @BindView(R.id.user_token_view)
    EditText mUserToken;
    @Inject
    UserHelper mUser;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;
    @BindView(R.id.oppo_token_view)
    EditText mOppoToken;
    @BindView(R.id.activity_view_url)
    EditText mActivityUrl;
    @BindView(R.id.environment)
    TextView mEnvironment;
    @BindView(R.id.witching_go)
    Button mWitching;
    @BindView(R.id.read_time_view)
    TextView mReadTime;
    @Inject
    TestPresenter mTestPresenter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initTitleBar();
    }

    private void initTitleBar() {
        addStatusBar();
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle("Test");
        mTitleBarView.setPageLeftBackDrawable(getContext(), -1);
    }

    @Override
    public void initListener() {

    }

    /**
     * Every token and the read-time key come from mUser, so this method depends on injection
     * having already set that field.
     */
    @Override
    public void initData() {
        mDeviceToken.setText(mUser.getUMDeviceToken());
        mUserToken.setText(mUser.token());
        mOppoToken.setText(mUser.getOppoPushToken());
        // The field is prefilled only when EmptyUtil.isNotEmpty accepts the saved url. onClick writes the same key
        // each time a page is launched.
        String url = PreferenceUtil.getInstance().getString("test_web_url","");
        if(EmptyUtil.isNotEmpty(url)){
            mActivityUrl.setText(url);
        }
        // stored reading time is in milliseconds
        String s = "readTime" + mUser.userId();
        long l = PreferenceUtil.getInstance().getLong(s,0L);
        mReadTime.setText((l/1000)+"s");
        // The environment is judged only by exact equality with the dev base URL, and any other
        // value is labelled online.
        if(AppBuildConfig.BASE_URL.equals("http://app.test.example/v1")){
            mEnvironment.setText("current environment dev");
        }else{
            mEnvironment.setText("current environment online");
        }
    }

    /**
     * Both buttons share this handler and are told apart by view id. Any other id is ignored.
     */
    @OnClick({R.id.activity_go, R.id.witching_go})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_go:
                // A null or empty field only shows a toast and leaves the stored address as it
                // was.
                if(mActivityUrl.getText()!=null&&EmptyUtil.isNotEmpty(mActivityUrl.getText().toString())){
                    PreferenceUtil.getInstance().putString("test_web_url", mActivityUrl.getText().toString());
                    H5Activity.start(getActivity(), 16, "",mActivityUrl.getText().toString(), true);
                }else {
                    ToastUtils.showSingleToast("web url is empty");
                }
                break;
            case R.id.witching_go:
                // Nothing happens on cancel, since that listener is null. On confirm the stored
                // value is the opposite of the current one: a dev build stores "online" and
                // relabels the screen online. Logout is requested in both branches.
                showWitching(getContext(),  null, v0 -> {
                    if(AppBuildConfig.BASE_URL.equals("http://app.test.example/v1")){
                        PreferenceUtil.getInstance().putString("witching_go_environment", "online");
                        witching(false);
                    }else{
                        PreferenceUtil.getInstance().putString("witching_go_environment", "dev");
                        witching(true);
                    }
                    mTestPresenter.logout();
                });
                break;
            default:
                break;
        }
    }

    /**
     * Injection must come before attachView, because mTestPresenter stays null until inject sets
     * it.
     */
    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        mTestPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_test_layout;
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    /**
     * Only the label changes here: true shows dev and false shows online.
     */
    public void witching(boolean witching){
        if(witching){
            mEnvironment.setText("current environment dev");
        }else{
            mEnvironment.setText("current environment online");
        }
    }

    @Override
    public void logout() {
    }

    /**
     * The method is static, but the cast means the Context passed in must be a FragmentActivity,
     * or a ClassCastException is thrown.
     */
    public static void showWitching(Context context, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        ConfirmDialog.Builder()
                .setTitle("友情提示")
                .setContent("切换环境后，登录状态会自动退出登录，需手动杀死APP生效")
                .setCannelText("继续切换")
                .setCannelText("取消")
                .setConfirmText("确定")
                .setCannelListener(cancelListener)
                .setConfirmListener(confirmListener)
                .setDismiss(true)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    @Override
    public void showError() {

    }
}
