/*
 * Runs the screen that binds a phone number to the signed-in account, showing the current user's
 * avatar and name above a phone field and an SMS code field. Tapping the code button checks the
 * phone, starts the shared countdown and asks mPresenter to send an SMS. Tapping submit sends the
 * phone and code to mPresenter for a binding check. The presenter answers through the
 * PhoneBindingView callbacks below, for example showBindingCheck opening a confirm dialog and
 * finishPage closing the screen. The presenter is attached in injectorCompontent and detached in
 * onDestroy, and the token parsed in initData decides whether a skip button appears.
 */
package com.fenbemex.inovel.ui.login.binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.helper.CheckResult;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.CountDownTimer;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.KeyboardUtils;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.widgets.CodeEditView;
import com.fenbemex.inovel.widgets.PhoneEditView;

import javax.inject.Inject;

public class PhoneBindingActivity extends BaseActivity implements PhoneBindingView {
    @Inject
    BindingPresnter mPresenter;

    @Inject
    CountDownTimer mCountDownTimer;

    @BindView(R.id.binding_sms_phone)
    PhoneEditView mPhoneEditView;
    @BindView(R.id.binding_sms_code)
    CodeEditView mCodeEditView;
    @BindView(R.id.binding_sms_submit)
    Button mLogin;
    @BindView(R.id.binding_user_icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.binding_user_name)
    TextView mUserName;

    /**
     * The extras go into the Intent that initData passes to mPresenter.parseArgument.
     */
    public static void start(Context context, String token, int mLoginActionFrom) {
        Intent starter = new Intent(context, PhoneBindingActivity.class);
        starter.putExtra("token", token);
        starter.putExtra("login_action_from", mLoginActionFrom);
        context.startActivity(starter);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // Paired with detachView in onDestroy, so the presenter only calls back while the activity
        // is alive.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_binding_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.tip_p_mine_person_info_phone_binding));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The default head is set first so it stays when the stored URL is empty, and is replaced
        // only when a URL exists.
        mIcon.setImageResource(R.drawable.ic_default_head);
        if (EmptyUtil.isNotEmpty(mPresenter.getUserHelper().userHeadUrl())) {
            mIcon.setImageURI(Uri.parse(mPresenter.getUserHelper().userHeadUrl()));
        }
        mUserName.setText(mPresenter.getUserHelper().userName());
        //设置倒计时控制的按钮
        mCountDownTimer.setButton(mCodeEditView.getCode());
        // Runs once with the fields as laid out, so submit starts disabled at half opacity until
        // both fields have text.
        setLoginStyle();
        setCodeStyle();
    }

    @Override
    public void initData() {
        mPresenter.parseArgument(getIntent());
        // mToken is only filled by parseArgument, so this check must come after that call. A
        // non-empty token adds a skip button.
        if (!TextUtils.isEmpty(mPresenter.mToken)) {
            mPTitleBarView.setPageRightBtn(this, -1, "跳过");
        }
    }

    @Override
    public void initListener() {
        mPhoneEditView.addOnEditTextChangeListener(new PhoneEditView.onEditTextChangeListener() {
            @Override
            public void editTextChangeListener(Editable s) {
                // A phone change can affect both buttons, while a code change below only affects
                // submit.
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

        mCodeEditView.getCode().setOnClickListener((v) -> {
            // verifyFields only rejects an empty phone, but setCodeStyle already keeps this button
            // disabled for numbers that fail TextUtils.isMobile.
            CheckResult checkResult = verifyFields();
            if (!checkResult.IsValid) {
                PToastView.showShortToast(this, checkResult.ErrorTip);
            } else {
                // The countdown starts before the request result arrives. getCodeResult only shows
                // a toast and does not stop it.
                mCountDownTimer.start();
                mPresenter.sendPostForSmsCode(mPhoneEditView.getPhoneEditText(), "login");
            }
        });
    }

    @OnClick(R.id.binding_sms_submit)
    public void onClick(View view) {
        // Rapid repeat taps are dropped here, on top of the DebouncingOnClickListener attached in
        // the view binding.
        if (CommonUtil.isFastDoubleClick()) {
            return;
        }
        KeyboardUtils.hideSoftInput(PhoneBindingActivity.this, mPhoneEditView);
        mPresenter.sendPostBindingCheck(mPhoneEditView.getPhoneEditText(), mCodeEditView.getSmsCodeEditText());

    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // Skip reuses the binding check with an empty phone and code.
        mPresenter.sendPostBindingCheck("", "");
    }

    private void setLoginStyle() {
        // Only non-emptiness is checked here, so phone "123" with code "1" still enables submit.
        // Format is left to the presenter.
        if (EmptyUtil.isNotEmpty(mPhoneEditView.getPhoneEditText()) && EmptyUtil.isNotEmpty(mCodeEditView.getSmsCodeEditText())) {
            mLogin.setEnabled(true);
            mLogin.setAlpha(1f);
        } else {
            mLogin.setEnabled(false);
            mLogin.setAlpha(0.5f);
        }
    }

    private void setCodeStyle() {
        String phone = mPhoneEditView.getPhoneEditText();
        // The button is enabled only when no countdown is running and the phone passes isMobile.
        // An empty phone, or a tap during the countdown, leaves it disabled.
        if (!mCountDownTimer.loginCountDownTimerOnTick() && TextUtils.isMobile(phone)) {
            mCodeEditView.setEnable(true);
        } else {
            mCodeEditView.setEnable(false);
        }
    }

    //验证本地字段
    private CheckResult verifyFields() {
        // The result starts as success and only an empty phone turns it into a failure carrying
        // the hint text.
        CheckResult checkResult = CheckResult.createSuccess();
        String phone = mPhoneEditView.getPhoneEditText();

        if (TextUtils.isEmpty(phone)) {
            checkResult = CheckResult.createFailure(ResUtil.getString(this, R.string.tip_v_login_phone_hint));
        }

        return checkResult;
    }

    @Override
    public void getCodeResult(boolean isSuccess) {
        if (isSuccess) {
            PToastView.showShortToast(this, ResUtil.getString(this, R.string.tip_p_login_get_code_success));
        } else {
            PToastView.showShortToast(this, ResUtil.getString(this, R.string.tip_p_login_get_code_fail));
        }
    }

    @Override
    public void responLoginResult(User user) {
        PToastView.showShortToast(this, ResUtil.getString(this, R.string.tip_p_login_success));
        finish();
    }

    @Override
    public void toBindingPhone(String token) {

    }

    @Override
    public void finishPage() {
        PToastView.showLongToast(this, R.string.tip_p_phone_binding_success);
        finish();
    }

    @Override
    public void resetCodeView() {
        // This re-enables the code view without checking the phone or the countdown, unlike
        // setCodeStyle.
        mCodeEditView.setEnable(true);
    }

    @Override
    public void showError() {
        PToastView.showLongToast(this, R.string.tip_p_phone_binding_fail);
    }

    @Override
    public void showBindingCheck(String phone, String code) {
        // The phone and code captured from the check are sent again to sendPostBindingForLogin
        // only when the dialog's listener fires.
        DialogUtil.showBindingCheck(this, (v) -> {
            mPresenter.sendPostBindingForLogin(phone, code);
        });
    }

    @Override
    public void showLoading() {
        // mPLoadingView may be null, so both loading calls are guarded.
        if (mPLoadingView != null) mPLoadingView.show();
    }

    @Override
    public void hideLoading() {
        if (mPLoadingView != null) mPLoadingView.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached after super.onDestroy so later responses no longer reach this
        // finished activity.
        mPresenter.detachView();
        KeyboardUtils.hideSoftInput(PhoneBindingActivity.this, mPhoneEditView);
        System.gc();
    }
}
