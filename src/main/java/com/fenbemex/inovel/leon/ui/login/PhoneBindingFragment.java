/*
 * Shows the signed-in user's avatar and name, takes a phone number and SMS code, and sends a
 * binding request through the injected LoginPresenter together with the token from the fragment
 * arguments. Text-change listeners on both inputs re-run setCodeStyle and setLoginStyle. The
 * get-code control is enabled only for a mobile-format number while no countdown is ticking, and
 * submit is enabled only when both fields are filled. The presenter answers through the
 * LoginContract.View callbacks: toasts for the SMS result and for errors, closing the fragment on
 * success, and re-enabling the code control. mPresenter and mCountDownTimer are set only by
 * injectorCompontent, so it must run before the listeners or initData use them.
 */
package com.fenbemex.inovel.leon.ui.login;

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
import com.fenbemex.inovel.common.model.CheckResult;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.inter.ITitleBar;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.ui.MainActivity;
import com.fenbemex.inovel.leon.utils.CountDownTimer;
import com.fenbemex.inovel.leon.utils.TextUtils;
import com.fenbemex.inovel.leon.utils.UmengEventUtil;
import com.fenbemex.inovel.leon.widgets.CodeEditView;
import com.fenbemex.inovel.leon.widgets.PhoneEditView;
import com.fenbemex.inovel.util.CommonUtil;
import com.fenbemex.inovel.util.KeyboardUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PhoneBindingFragment extends BaseFragment implements ITitleBar, LoginContract.View {

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBar;
    @BindView(R.id.fragment_login_sms_phone)
    PhoneEditView mPhoneEditView;
    @BindView(R.id.fragment_login_sms_code)
    CodeEditView mCodeEditView;
    @BindView(R.id.fragment_login_sms_submit)
    Button mLogin;
    @BindView(R.id.p_binding_user_icon)
    SimpleDraweeView mIcon;
    @BindView(R.id.p_login_user_name)
    TextView mUserName;

    @Inject
    LoginPresenter mPresenter;
    @Inject
    CountDownTimer mCountDownTimer;

    /**
     * Read from the "token" argument in initView and passed unchanged to both binding requests;
     * when non-empty it also makes initView show the right title button handled by
     * onTitleRightTipPressed.
     */
    String mToken;
    /**
     * False unless setActionFlag sets it; when true, a successful login also opens MainActivity
     * and posts a "_read_login_" event before the fragment closes.
     */
    private boolean mActionRechargeFlag;

    public void setActionFlag(boolean actionFlag) {
        this.mActionRechargeFlag = actionFlag;
    }

    @Override
    protected void injectorCompontent() {
        // Injection fills mPresenter and mCountDownTimer first, so attachView is called on a
        // non-null presenter, which can then deliver results to this fragment's callbacks.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mToken = getArguments().getString("token");

        mTitleBar.setVisibility(View.VISIBLE);
        mTitleBar.setPageTitle("帐号验证");
        mTitleBar.setTitleBar(this);
        mTitleBar.setBackDrawable(getContext(), R.drawable.ic_back_, this);

        // With a token present, the status bar view is hidden and a right-side text button is
        // added to the title bar.
        if ((!TextUtils.isEmpty(mToken))){
            mStatusBarView.setVisibility(View.GONE);
            mTitleBar.setPageRightBtn(getContext(), -1, "跳过");
        }
        // The default head image stays when no avatar URL is stored; a non-empty URL replaces it.
        mIcon.setImageResource(R.drawable.ic_default_head);
        if (EmptyUtil.isNotEmpty(LoginModelHelper.userImgUrl())) {
            mIcon.setImageURI(Uri.parse(LoginModelHelper.userImgUrl()));
        }
        mUserName.setText(LoginModelHelper.userName());
        // Initial button states are set here because the change listeners only fire on later
        // edits.
        setLoginStyle();
        setCodeStyle();
    }

    @Override
    public void initListener() {
        mPhoneEditView.addOnEditTextChangeListener(new PhoneEditView.onEditTextChangeListener() {
            @Override
            public void editTextChangeListener(Editable s) {
                // A phone edit can change whether the number passes TextUtils.isMobile, so both
                // controls are re-evaluated; code edits only affect submit.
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
            public void onClick(View view) {
                // Only an empty phone is rejected here, with the phone-hint string shown as a
                // toast.
                CheckResult result = verifyFields();
                if(!result.IsValid){
                    PToastView.showShortToast(getContext(), result.ErrorTip);
                    return;
                }
                // The countdown starts before the request is sent, so setCodeStyle keeps the code
                // control disabled while it ticks.
                mCountDownTimer.start();
                mPresenter.sendPostForSmsCode(mPhoneEditView.getPhoneEditText(), "login");
                UmengEventUtil.getInstance().event_page_login(getContext(),UmengEventUtil.PageEventLoginParams.EVENT_ID_page_login_get_code);
            }
        });
    }

    @Override
    public void initData() {
        // Links the timer to the get-code control before any countdown can be started from the
        // click listener.
        mCountDownTimer.setButton(mCodeEditView.getCode());
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_phone_binding;
    }

    @OnClick(R.id.fragment_login_sms_submit)
    public void onClick(View view) {
        // isFastDoubleClick drops repeated taps on top of the debounced listener in the view
        // binding; the keyboard is hidden before the request goes out.
        if (!CommonUtil.isFastDoubleClick()) {
            KeyboardUtils.hideSoftInput(getContext(), mPhoneEditView);
            mPresenter.sendPostBindingForLogin(mPhoneEditView.getPhoneEditText(),
                    mCodeEditView.getSmsCodeEditText(),mToken);
            UmengEventUtil.getInstance().event_page_login(getContext(),UmengEventUtil.PageEventLoginParams.EVENT_ID_page_login_sms_login);
        }
    }


    @Override
    public void onTitlePressed() {

    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @Override
    public void onTitleRightTipPressed() {
        // Skipping sends the binding request with empty phone and code but the same token, so the
        // reply arrives through the same callbacks as a normal submit.
        mPresenter.sendPostBindingForLogin("","",mToken);
    }


    /**
     * Submit is enabled only when both the phone and the code pass EmptyUtil.isNotEmpty; 0.5 alpha marks the
     * disabled state.
     */
    private void setLoginStyle() {
        if (EmptyUtil.isNotEmpty(mPhoneEditView.getPhoneEditText())
                && EmptyUtil.isNotEmpty(mCodeEditView.getSmsCodeEditText())) {
            mLogin.setEnabled(true);
            mLogin.setAlpha(1.0f);
        } else {
            mLogin.setEnabled(false);
            mLogin.setAlpha(0.5f);
        }
    }

    /**
     * Example: a mobile-format number with no countdown running enables the control; the same
     * number while the timer ticks, or any number failing TextUtils.isMobile, disables it.
     */
    private void setCodeStyle() {
        String phone = mPhoneEditView.getPhoneEditText();
        if (mCountDownTimer.loginCountDownTimerOnTick() || !TextUtils.isMobile(phone)) {
            mCodeEditView.setEnable(false);
        } else {
            mCodeEditView.setEnable(true);
        }

    }

    private CheckResult verifyFields(){
        String phone = mPhoneEditView.getPhoneEditText();
        if(TextUtils.isEmpty(phone)){
            return CheckResult.createFailure(ResUtil.getString(getContext(), R.string.tip_v_login_phone_hint));
        }
        return CheckResult.createSuccess();
    }

    @Override
    public void getCodeResult(boolean isSend) {
        if (isSend) {
            PToastView.showShortToast(getContext(), ResUtil.getString(getContext(), R.string.tip_p_login_get_code_success));
        } else {
            PToastView.showShortToast(getContext(), ResUtil.getString(getContext(), R.string.tip_p_login_get_code_fail));
        }
    }

    /**
     * Toasts success; only with mActionRechargeFlag set does it open MainActivity and post the
     * event, and in every case it then closes this fragment.
     */
    @Override
    public void responLoginResult(User user) {
        //登录成功
        PToastView.showShortToast(getContext(), ResUtil.getString(getContext(), R.string.tip_p_login_success));
        //跳转到主页面
        if (mActionRechargeFlag) {
            Intent intent = new Intent(getContext(), MainActivity.class);
            startActivity(intent);
            EventBus.getDefault().post(new MsgEvent("_read_login_"));
        }
        finishFragment();
    }

    @Override
    public void toBindingPhone(String token) {

    }

    /**
     * Shows the binding-success string as a long toast and closes the fragment, without the
     * MainActivity step of responLoginResult.
     */
    @Override
    public void onFinish() {
        PToastView.showLongToast(getContext(),R.string.tip_p_phone_binding_success);
        finishFragment();
    }

    @Override
    public void resetCodeView() {
        // Re-enables the code control directly, skipping the isMobile and countdown checks that
        // setCodeStyle applies.
        mCodeEditView.setEnable(true);
    }

    @Override
    public void showError() {
        PToastView.showLongToast(getContext(),R.string.tip_p_phone_binding_fail);
    }
}
