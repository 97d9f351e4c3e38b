/*
 * SMS-code login screen that also offers QQ, WeChat and Weibo sign-in. The network work is done by
 * an injected LoginPresenter, and results come back through the LoginView callbacks.
 * injectorCompontent performs injection and then attaches this activity to the presenter; initData
 * lets the presenter read the launch intent and binds the countdown timer to the get-code button.
 * Edits in the phone and code fields re-run setCodeStyle and setLoginStyle, which gate the
 * get-code and submit controls. A successful login toasts and finishes, while toBindingPhone
 * forwards the access token and login origin to PhoneBindingActivity.
 */
package com.fenbemex.inovel.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.ap.base.element.PageParamBase;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.umeng.socialize.UMShareAPI;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.base.ITitleBar;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.helper.CheckResult;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.CountDownTimer;
import com.fenbemex.inovel.utils.KeyboardUtils;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.CodeEditView;
import com.fenbemex.inovel.widgets.PhoneEditView;

import javax.inject.Inject;

/**
 * @desc: 短信登陆页面
 */
public class LoginActivity extends BaseActivity implements ITitleBar, LoginView {

    static public class Params extends PageParamBase {

        static public final String action_recharge = "_recharge_"; //充值触发的登陆

    }

    @BindView(R.id.fragment_login_sms_phone)
    PhoneEditView mPhoneEditView;
    @BindView(R.id.fragment_login_sms_code)
    CodeEditView mCodeEditView;
    @BindView(R.id.fragment_login_sms_submit)
    Button mLogin;
    @BindView(R.id.qq_login)
    ImageView mQQLogin;
    @BindView(R.id.qq_login_way)
    ImageView mQQLoginWay;
    @BindView(R.id.wx_login_way)
    ImageView mWXLoginWay;
    @BindView(R.id.wb_login_way)
    ImageView mWBLoginWay;
    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;

    @Inject
    CountDownTimer mCountDownTimer;
    @Inject
    LoginPresenter mPresenter;


    @Override
    protected void injectorCompontent() {
        // inject must run before attachView, because mPresenter stays null until the component
        // fills it.
        getActivityComponent().inject(this);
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
        mTitleBar.setBackDrawable(this, R.drawable.ic_back_, this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setLoginStyle();
        setCodeStyle();
    }

    @Override
    protected void initListener() {
        // Phone edits affect both controls, since the get-code button depends on the number and
        // submit needs phone and code; code edits only affect submit.
        mPhoneEditView.addOnEditTextChangeListener(s -> {
            setCodeStyle();
            setLoginStyle();
        });
        mCodeEditView.addOnEditTextChangeListener(s -> {
            setLoginStyle();
        });
        //获取短信验证码
        mCodeEditView.getCode().setOnClickListener(view -> {
            // Only an empty phone is rejected here; format is left to setCodeStyle, which enables
            // the code view only for numbers TextUtils.isMobile accepts.
            CheckResult result = verifyFields();
            if (!result.IsValid) {
                PToastView.showShortToast(getApplicationContext(), result.ErrorTip);
                return;
            }
            mCountDownTimer.start();
            mPresenter.sendPostForSmsCode(mPhoneEditView.getPhoneEditText(), "login");
            // The code field is made focusable and focused right after the request, so the user
            // can type the SMS code next.
            mCodeEditView.getEditText().setFocusable(true);
            mCodeEditView.getEditText().setFocusableInTouchMode(true);
            mCodeEditView.getEditText().requestFocus();

            UmengEventUtil.getInstance().event(getApplicationContext(), UmengEventUtil.PageEventLoginParams
                    .EVENT_ID_page_login_get_code);
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Detaching pairs with the attachView call in injectorCompontent and ends the presenter's
        // link to this view before teardown.
        mPresenter.detachView();
        super.onDestroy();
        UMShareAPI.get(this).release();
    }


    @Override
    protected void initData() {
        mPresenter.parsArgument(getIntent());
        // Links the injected timer to the get-code button that the click handler in initListener
        // starts.
        mCountDownTimer.setButton(mCodeEditView.getCode());
    }

    @OnClick(R.id.fragment_login_sms_submit)
    public void onClick(View view) {
        // isFastDoubleClick filters repeated taps; no field check happens here because
        // setLoginStyle keeps submit disabled unless both fields are non-empty.
        if (!CommonUtil.isFastDoubleClick()) {
            KeyboardUtils.hideSoftInput(getApplicationContext(), mPhoneEditView);
            String phone = mPhoneEditView.getPhoneEditText();
            String code = mCodeEditView.getSmsCodeEditText();
            mPresenter.sendPostForLogin(phone, code);
            UmengEventUtil.getInstance().event(getApplicationContext(), UmengEventUtil.PageEventLoginParams
                    .EVENT_ID_page_login_sms_login);
        }
    }

    @OnClick(R.id.qq_login)
    public void onQQLogin() {
        mPresenter.onQQLogin(LoginActivity.this);
    }

    @OnClick(R.id.wx_login)
    public void onWXLogin() {
        mPresenter.onWXLogin(LoginActivity.this);
    }

    @OnClick(R.id.wb_login)
    public void onWBLogin() {
        mPresenter.onWBLogin(LoginActivity.this);
    }

    @OnClick(R.id.fragment_login_protocol)
    public void onProtocol() {
        H5Activity.start(this, 13, getString(R.string.tip_p_mine_policy), "https://wap.reader.example/about/policy.html", true);
        UmengEventUtil.getInstance().event(getApplicationContext(), UmengEventUtil.PageEventLoginParams.EVENT_ID_page_login_protocol);
    }

    @Override
    public void responLoginResult(User user) {
        PToastView.showShortToast(getApplicationContext(), ResUtil.getString(getApplicationContext(), R.string
                .tip_p_login_success));
        finish();
    }

    @Override
    public void toBindingPhone(String accessToken) {
        PhoneBindingActivity.start(this, accessToken, mPresenter.getLoginActionFrom());
    }


    @Override
    public void onFinish() {
        finish();
    }

    /**
     * 控件 --> 关闭/显示
     */
    private void setLoginStyle() {
        mQQLogin.setVisibility("0".equals("2") ? View.INVISIBLE : View.VISIBLE);
        // Submit is enabled at full alpha only when both EmptyUtil.isNotEmpty checks pass; otherwise it is disabled
        // and dimmed to 0.5.
        if (EmptyUtil.isNotEmpty(mPhoneEditView.getPhoneEditText()) && EmptyUtil.isNotEmpty(mCodeEditView.getSmsCodeEditText())) {
            mLogin.setEnabled(true);
            mLogin.setAlpha(1.0f);
        } else {
            mLogin.setEnabled(false);
            mLogin.setAlpha(0.5f);
        }
        // The last-used login type stored in preferences selects which marker icon shows; with the
        // empty default or any other value all three stay INVISIBLE but still take layout space.
        String type = PreferenceUtil.getInstance().getString("login_type", "");
        mQQLoginWay.setVisibility("qq".equals(type) ? View.VISIBLE : View.INVISIBLE);
        mWXLoginWay.setVisibility("wechat".equals(type) ? View.VISIBLE : View.INVISIBLE);
        mWBLoginWay.setVisibility("weibo".equals(type) ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * 判断验证是否可用
     */
    private void setCodeStyle() {
        String mobile = mPhoneEditView.getPhoneEditText();
        // The code view is enabled only when loginCountDownTimerOnTick returns false and
        // TextUtils.isMobile accepts the number; either check failing disables it.
        boolean isClick = mCountDownTimer.loginCountDownTimerOnTick();
        if (!isClick && TextUtils.isMobile(mobile)) {
            mCodeEditView.setEnable(true);//可用
        } else {
            mCodeEditView.setEnable(false);//不可用
        }
    }

    /**
     * 验证表单填入格式
     *
     * @return CheckResult
     */
    private CheckResult verifyFields() {
        // An empty phone returns a failure carrying the phone hint string as its ErrorTip; any
        // non-empty text passes.
        if (TextUtils.isEmpty(mPhoneEditView.getPhoneEditText())) {
            return CheckResult.createFailure(ResUtil.getString(getApplicationContext(), R.string.tip_v_login_phone_hint));
        }
        return CheckResult.createSuccess();
    }

    @Override
    public void onTitleLeftTipPressed() {
        // Result code 400 is set before finishing, and onBackPressed sets the same code, so both
        // exits report the same result to the caller.
        setResult(400);
        finish();
        tryNavigateBackDefaultTransition();
    }

    @Override
    public void showError() {
        PToastView.showShortToast(getApplicationContext(), getString(R.string.tip_p_login_fail));
    }

    @Override
    public void showError(String msg) {
        String errorMsg = msg;
        // When EmptyUtil.isEmpty(msg) holds, the generic login-failure text is shown instead of msg.
        if (EmptyUtil.isEmpty(msg)) {
            errorMsg = getString(R.string.tip_p_login_fail);
        }
        PToastView.showShortToast(getApplicationContext(), errorMsg);
    }

    @Override
    public void loading(boolean open) {
        // mPLoadingView comes from BaseActivity and may be null, in which case show and hide
        // requests are ignored.
        if (mPLoadingView != null) {
            if (open)
                mPLoadingView.show();
            else
                mPLoadingView.hide();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(400);
        tryNavigateBackDefaultTransition();
        super.onBackPressed();
    }
}
