/*
 * Runs a settings screen with four mode switches and rows for logout, cache clearing, rating,
 * phone binding, sharing and an about page. injectorCompontent must run before initView and
 * initData, because both read the injected SettingPresenter. Actions go to the presenter, most of
 * them with an analytics event sent through UmengEventUtil. The presenter answers through
 * SettingView callbacks such as setCatchSize, logout and loginSuccess. The state these share is
 * the phone row and the logout row: initData and loginSuccess mark the phone as bound, while
 * loginOut resets both rows.
 */
package com.fenbemex.inovel.ui.main.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity;
import com.fenbemex.inovel.ui.main.mine.share.ShareActivity;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.ModeManager;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements SettingView {

    @Inject
    SettingPresenter mPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Bound to the logout row; initView shows it only when logged in, and loginOut hides it again.
     */
    @BindView(R.id.logout)
    TextView mLogin;
    @BindView(R.id.catch_size)
    TextView mCatchSize;
    @BindView(R.id.switch_day_night)
    Switch mDayNightSwitch;
    @BindView(R.id.switch_day_eye)
    Switch mDayEyeSwitch;
    @BindView(R.id.auto_unlock_layout)
    RelativeLayout mAutoUnLockLayout;
    @BindView(R.id.switch_auto_unlock)
    Switch mAutoUnLockSwitch;
    @BindView(R.id.switch_unlock_screen)
    Switch mUnLockScreenSwitch;
    /**
     * Phone binding row: once a phone is bound it loses its arrow, shows the number and is
     * disabled, so onBindingPhone no longer fires for it.
     */
    @BindView(R.id.account_safe)
    TextView mBindingPhone;

    /**
     * The presenter must be injected before attachView, or attachView would be called on a null
     * field.
     */
    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_setting_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle(getString(R.string.tip_p_mine_setting));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The auto-unlock row is hidden when userIs_vip returns true, so only other users can
        // change that switch.
        mAutoUnLockLayout.setVisibility(mPresenter.getUserHelper().userIs_vip() ? View.GONE : View.VISIBLE);
        // The switches mirror ModeManager's stored state. If the check listeners are already
        // attached, each setChecked that changes a switch's state also runs onCheckedChanged,
        // which calls the presenter and logs an event.
        mDayNightSwitch.setChecked(ModeManager.isNight());
        mDayEyeSwitch.setChecked(ModeManager.isEye());
        mAutoUnLockSwitch.setChecked(ModeManager.isAutoUnlockChapter());
        mUnLockScreenSwitch.setChecked(ModeManager.isUnlockScreen());
        if (mPresenter.isLogin()) {
            mLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Asks the presenter for the cache size; setCatchSize is the view callback that displays a
        // size and hides the loading view.
        mPresenter.getCatchSize(this);
        // The phone row is locked and shows the number only when logged in and EmptyUtil.isNotEmpty passes on the
        // phone. Otherwise it stays clickable. loginSuccess repeats this block, so keep the two in
        // step.
        if (mPresenter.isLogin() && EmptyUtil.isNotEmpty(mPresenter.getUserHelper().userPhone())) {
            mBindingPhone.setCompoundDrawables(null, null, null, null);
            mBindingPhone.setText("手机已绑定【" + mPresenter.getUserHelper().userPhone() + "】");
            mBindingPhone.setEnabled(false);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves all four switches and dispatches on the view id. Each of the first three
     * cases passes the new state to the presenter and logs an event. That event's single
     * "openStatus" entry holds one of two fixed labels, chosen by isChecked. The unlock-screen
     * case logs nothing.
     */
    @OnCheckedChanged({R.id.switch_day_night, R.id.switch_day_eye, R.id.switch_auto_unlock, R.id.switch_unlock_screen})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.switch_day_night:
                mPresenter.changeNightMode(isChecked);
                HashMap<String, String> nightModeHashMap = new HashMap<>();
                nightModeHashMap.put("openStatus", isChecked ? "开启" : "关闭");
                UmengEventUtil.getInstance().event(this, UmengEventUtil.TabEventMineParams.EVENT_ID_mine_setting_event_night_mode, nightModeHashMap);
                break;
            case R.id.switch_day_eye:
                mPresenter.changeEyeMode(isChecked);
                HashMap<String, String> eyeModeHashMap = new HashMap<>();
                eyeModeHashMap.put("openStatus", isChecked ? "开启" : "关闭");
                UmengEventUtil.getInstance().event(this, UmengEventUtil.TabEventMineParams.EVENT_ID_mine_setting_event_eye_protection_mode, eyeModeHashMap);
                break;
            case R.id.switch_auto_unlock:
                mPresenter.saveConsumptionAction(isChecked);
                HashMap<String, String> autoModeHashMap = new HashMap<>();
                autoModeHashMap.put("openStatus", isChecked ? "开启" : "关闭");
                UmengEventUtil.getInstance().event(this, UmengEventUtil.TabEventMineParams.EVENT_ID_mine_setting_event_auto_unlock, autoModeHashMap);
                break;
            case R.id.switch_unlock_screen:
                mPresenter.saveUnlockScreenAction(isChecked);
                break;
        }
    }

    @OnClick(R.id.logout)
    public void onClick() {
        // For a "udid" login where EmptyUtil.isEmpty passes on the phone, a dialog offers logout or phone
        // binding. Other logins log out at once.
        if ("udid".equals(PreferenceUtil.getInstance().getString("login_type", "")) && EmptyUtil.isEmpty(mPresenter.getUserHelper().userPhone())) {
            DialogUtil.showLogOut(this, v -> mPresenter.logout(), v -> {
                PhoneBindingActivity.start(this, null, 19);
            });
        } else {
            mPresenter.logout();
        }
        // Logged on every click, even when the dialog is shown and the user picks binding instead
        // of logout.
        UmengEventUtil.getInstance().event(this, UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_logout);
    }

    /**
     * The loading view shown here is hidden only in setCatchSize, so clearing relies on the
     * presenter reporting a size back.
     */
    @OnClick(R.id.clear_catch)
    public void onClearCatch() {
        mPLoadingView.show();
        mPresenter.clearCatch(this);
    }

    @OnClick(R.id.score)
    public void intentRatingActivity() {
        mPresenter.toRating(this);
    }

    /**
     * Logged-in users go to phone binding; everyone else goes to the login screen.
     */
    @OnClick(R.id.account_safe)
    public void onBindingPhone() {
        if (mPresenter.isLogin()) {
            PhoneBindingActivity.start(this, "", 19);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick(R.id.share_app)
    public void onShare() {
        ShareActivity.start(this);
    }

    @OnClick(R.id.about)
    public void about() {
        H5Activity.start(this, 15, getString(R.string.about), AppBuildConfig.aboutUrl(), true);
        UmengEventUtil.getInstance().event(this, UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_about);
    }

    /**
     * Any error the presenter reports shows the logout-failure message, whatever its cause.
     */
    @Override
    public void showError() {
        PToastView.showShortToast(this, getString(R.string.tip_p_mine_logout_fail));
    }

    @Override
    public void logout() {
        loginOut();
    }

    /**
     * Undoes the bound state set by initData and loginSuccess, making the row clickable again with
     * its arrow and default label. It also hides the logout row and resets the chapter-unlock
     * state in ModeManager.
     */
    private void loginOut() {
        mBindingPhone.setCompoundDrawables(null, null, CommonUtil.getDrawableResource(this, R.drawable.ic_right_arrow), null);
        mBindingPhone.setText("手机绑定");
        mBindingPhone.setEnabled(true);
        mLogin.setVisibility(View.GONE);
        PToastView.showShortToast(this, getString(R.string.tip_p_mine_logout_success));
        ModeManager.setUnLockChapterStateUnFinish();
    }

    /**
     * Same check and update as in initData, so a login that brings a phone number locks the phone
     * row without reopening the screen.
     */
    @Override
    public void loginSuccess() {
        if (mPresenter.isLogin() && EmptyUtil.isNotEmpty(mPresenter.getUserHelper().userPhone())) {
            mBindingPhone.setCompoundDrawables(null, null, null, null);
            mBindingPhone.setText("手机已绑定【" + mPresenter.getUserHelper().userPhone() + "】");
            mBindingPhone.setEnabled(false);
        }
    }

    @Override
    public void setCatchSize(String size) {
        mPLoadingView.hide();
        mCatchSize.setText(size);
    }

    @Override
    public void getCatchSize() {
        mPresenter.getCatchSize(this);
    }

    @Override
    public void changeNightMode(boolean isNight) {
        setCurrentModel();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    /**
     * detachView runs after super.onDestroy so the presenter stops calling back into a destroyed
     * screen; System.gc is only a request to the runtime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }
}
