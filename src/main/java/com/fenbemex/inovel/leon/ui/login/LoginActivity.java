/*
 * Runs the login screen: SMS login with a phone number and code, plus QQ, WeChat and Weibo login,
 * all handed to an injected LoginPresenter that reports back through the LoginContract.View
 * methods. Text watchers on the phone and code fields drive setCodeStyle and setLoginStyle, which
 * enable or disable the get-code and login buttons. A CountDownTimer tied to the get-code button
 * takes part in that check. Each login action records mLoginType, which is saved to preferences
 * once login succeeds. An intent extra marks a login started for recharge; it is handed to the
 * phone binding step and triggers sendReadLoginCommand after login.
 */
package com.fenbemex.inovel.leon.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.element.PageParamBase;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.model.CheckResult;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.data.net.UriHelper;
import com.fenbemex.inovel.inter.ITitleBar;
import com.fenbemex.inovel.leon.base.BaseActivity;
import com.fenbemex.inovel.leon.utils.CountDownTimer;
import com.fenbemex.inovel.leon.utils.L;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.leon.utils.UmengEventUtil;
import com.fenbemex.inovel.leon.widgets.CodeEditView;
import com.fenbemex.inovel.leon.widgets.PhoneEditView;
import com.fenbemex.inovel.main.H5Page;
import com.fenbemex.inovel.util.CommonUtil;
import com.fenbemex.inovel.util.KeyboardUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity  implements   ITitleBar ,LoginContract.View{

    public static class Params extends PageParamBase{
        /**
         * Intent extra key; a true boolean stored under it sets mActionRechargeFlag in initData.
         */
        public static final String action_recharge = "_recharge_";
    }

    private boolean mActionRechargeFlag;

    @BindView(R.id.fragment_login_sms_phone)
    PhoneEditView mPhoneEditView;

    @BindView(R.id.fragment_login_sms_code)
    CodeEditView mCodeEditView;

    @BindView(R.id.fragment_login_sms_submit)
    Button mLogin;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;

    @Inject
    LoginPresenter mPresenter;

    @Inject
    CountDownTimer mCountDownTimer;

    @Override
    protected void injectorCompontent() {
        // mPresenter is assigned only by injection, so attachView has to come after inject(this).
        getActivityComponent().inject(this);

        if(mPresenter == null){
            L.e("mPresenter is null : ");
        }

        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_login_for_sms_layout;
    }

    @Override
    protected void initTitleBar() {
        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setPageTitle("登录");
        // Passing this as the listener routes the back icon to onTitleLeftTipPressed.
        mTitleBar.setBackDrawable(this, R.drawable.ic_back_,this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Applies the initial button states, so with empty fields the login button starts disabled
        // at half alpha.
        setLoginStyle();
        setCodeStyle();
    }

    @Override
    protected void initListener() {
        // The phone number affects both buttons, while the code field only affects the login
        // button.
        mPhoneEditView.addOnEditTextChangeListener(new PhoneEditView.onEditTextChangeListener() {
            @Override
            public void editTextChangeListener(Editable s) {
                setCodeStyle();
                setLoginStyle();
            }
        });

        mCodeEditView.addOnEditTextChangeListener(new CodeEditView.onEditTextChangeListener() {
            @Override
            public void editTextChangeListener(Editable s) {
                setLoginStyle();
            }
        });

        mCodeEditView.getCode().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // verifyFields only checks that the phone text is not empty; the mobile-format
                // check lives in setCodeStyle, which decides whether this button is enabled at
                // all.
                CheckResult result = verifyFields();
                if(!result.IsValid){
                    PToastView.showShortToast(getApplicationContext(), result.ErrorTip);
                    return;
                }

                // The countdown starts before the request is sent; resetCodeView re-enables the
                // code view when the presenter calls it.
                mCountDownTimer.start();
                mPresenter.sendPostForSmsCode(mPhoneEditView.getPhoneEditText(),"login");

                UmengEventUtil
                        .getInstance()
                        .event_page_login(
                                getApplicationContext(),
                                UmengEventUtil.PageEventLoginParams.EVENT_ID_page_login_get_code);
            }
        });

    }

    @Override
    protected void initData() {
        mActionRechargeFlag = getIntent().getBooleanExtra(Params.action_recharge, false);
        // Gives the timer the get-code button, after the views have been bound.
        mCountDownTimer.setButton(mCodeEditView.getCode());
    }

    @OnClick(R.id.fragment_login_sms_submit)
    public void onClick(View v){

        // Taps that CommonUtil.isFastDoubleClick flags are dropped before any state changes.
        if(CommonUtil.isFastDoubleClick()) return;
        // The type is set before the request is sent so that responLoginResult can store it.
        mLoginType = "sms";

        KeyboardUtils.hideSoftInput(getApplicationContext(),mPhoneEditView);

        mPresenter.sendPostForLogin(mPhoneEditView.getPhoneEditText(),mCodeEditView.getSmsCodeEditText());

        UmengEventUtil
                .getInstance()
                .event_page_login(
                        getApplicationContext(),
                        UmengEventUtil.PageEventLoginParams.EVENT_ID_page_login_sms_login);
    }

    @OnClick(R.id.qq_login)
    public void onQQLogin(){
        mLoginType = "qq";
        mPresenter.onQQLogin(this);
    }

    @OnClick(R.id.wx_login)
    public void onWXLogin(){
        mLoginType = "wechat";
        mPresenter.onWXLogin();
    }

    @OnClick(R.id.wb_login)
    public void onWBLogin(){
        mLoginType = "weibo";
        mPresenter.onWBLogin(this);
    }

    @OnClick(R.id.fragment_login_protocol)
    public void onProtocol(){
        H5Page.navToH5Page(this ,getString(R.string.tip_p_mine_policy) , UriHelper.uri_h5_policy());
    }

    @Override
    public void getCodeResult(boolean state) {
        if (state) {
            PToastView.showShortToast(getApplicationContext(), ResUtil.getString(getApplicationContext(), R.string.tip_p_login_get_code_success));
        } else {
            PToastView.showShortToast(getApplicationContext(), ResUtil.getString(getApplicationContext(), R.string.tip_p_login_get_code_fail));
        }
    }

    @Override
    public void responLoginResult(User data) {

        PToastView.showShortToast(getApplicationContext(),ResUtil.getString(getApplicationContext(),R.string.tip_p_login_success));

        // Records which login path succeeded, as set by the click handler that started it.
        PreferenceUtil.getInstance().putString("login_type",mLoginType);

        finish();

        // The recharge command goes through the presenter only for logins started with the
        // recharge extra, and only after finish() has been requested.
        if (mActionRechargeFlag) {
            mPresenter.sendReadLoginCommand();
        }
    }

    String mLoginType;

    @Override
    public void toBindingPhone(String uid) {

        // The uid from the presenter is put in the fragment's arguments under the key "token", and
        // the recharge flag is handed on too.
        Bundle bundle = new Bundle();
        bundle.putString("token",uid);

        PhoneBindingFragment fragment = new PhoneBindingFragment();
        fragment.setActionFlag(mActionRechargeFlag);
        fragment.setArguments(bundle);
        fragment.startFragment(this, R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onFinish() {
        finish();
    }

    @Override
    public void showError() {
        PToastView.showShortToast(getApplicationContext(),getString(R.string.tip_p_login_fail));
    }

    @Override
    public void resetCodeView() {
        mCodeEditView.setEnable(true);
    }

    private void setLoginStyle(){
        // Login is enabled only when both fields pass EmptyUtil.isNotEmpty. Half alpha marks the button as
        // disabled.
        if(EmptyUtil.isNotEmpty(mPhoneEditView.getPhoneEditText()) && EmptyUtil.isNotEmpty(mCodeEditView.getSmsCodeEditText())){
            mLogin.setEnabled(true);
            mLogin.setAlpha(1.0f);
        }else {
            mLogin.setEnabled(false);
            mLogin.setAlpha(0.5f);
        }
    }

    private void setCodeStyle(){
        String phoneNumber = mPhoneEditView.getPhoneEditText();
        // Enabled only when no countdown is running and TextUtils.isMobile accepts the number. For
        // example, a valid number typed while the timer is ticking leaves the button disabled.
        if(!mCountDownTimer.loginCountDownTimerOnTick() && TextUtils.isMobile(phoneNumber)){
            mCodeEditView.setEnable(true);
        }else {
            mCodeEditView.setEnable(false);
        }
    }

    private CheckResult verifyFields(){
        // Only emptiness is checked here; on failure the error text is the phone hint string.
        return TextUtils.isEmpty(mPhoneEditView.getPhoneEditText()) ? CheckResult.createFailure(ResUtil.getString(getApplicationContext(),R.string.tip_v_login_phone_hint)) : CheckResult.createSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the presenter first, then to the default handling in super.
        mPresenter.onActivityResultData(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onTitlePressed() {

    }

    @Override
    public void onTitleLeftTipPressed() {
        // Closes using the base activity's default back transition.
        finish();
        tryNavigateBackDefaultTransition();
    }

    @Override
    public void onTitleRightTipPressed() {
    }
}
