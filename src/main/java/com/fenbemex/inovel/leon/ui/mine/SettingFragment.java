/*
 * A settings screen that restores the day/night switch from stored preferences, shows the logout
 * entry when LoginModelHelper reports a login, and turns each tap into an action. Taps on the
 * layout are routed here through SettingFragment_ViewBinding. The switch writes the preference and
 * posts the new value on EventBus. Logout calls DataManager and clears local login state on
 * response. The remaining entries open the app store, PhoneBindingFragment or ShareFragment. The
 * fragment reads mDataManager and the bound views only after injectorCompontent and the view
 * binding have filled them.
 */
package com.fenbemex.inovel.leon.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.umeng.push.PushUtil;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.data.db.DBEngine;
import com.fenbemex.inovel.event.MsgEvent;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.ui.login.PhoneBindingFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：设置界面
 */
public class SettingFragment extends BaseFragment implements LifecycleView {

    /**
     * Set by injectorCompontent through SettingFragment_MembersInjector, and read only by onClick
     * to start the logout request, so injection has to happen before the logout entry can be
     * tapped.
     */
    @Inject
    DataManager mDataManager;

    /**
     * These three views are assigned by SettingFragment_ViewBinding and set back to null by its
     * unbind, so touching them after unbind throws a NullPointerException.
     */
    @BindView(R.id.switch_day_night) Switch           mDayNightSwitch;
    @BindView(R.id.logout)           TextView         mLogin;
    @BindView(R.id.title_bar)        PTitleBarView    mTitleBarView;

    @Override protected void injectorCompontent() {

        // Builds a fresh component from the application component on each call and injects this
        // fragment, which fills mDataManager.
        DaggerDataFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override public int getCreateViewLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override public void initView(View view, Bundle savedInstanceState) {
        // The title bar is set up before the switch and logout state are restored; none of these
        // steps reads another.
        initTitleBar();

        //读取本地的配置
        mDayNightSwitch.setChecked(PreferenceUtil.getInstance().getInt("day_night_key", 0) == 1 ? true : false);
        //每次时机查看登陆状态
        if (LoginModelHelper.login()){
            // Only the logged-in case is handled, so when no user is logged in the view keeps the
            // visibility it already has.
            mLogin.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleBar() {
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_setting));
        mTitleBarView.setPageLeftBackDrawable(getActivity(), -1);
        mTitleBarView.setTitleBar(this);
    }

    @Override public void initListener() {

    }

    @Override public void initData() {

    }

    /**
     * Stores 1 when checked and 0 when unchecked under "day_night_key", the key initView reads
     * back. The same number is passed to EventBus.getDefault().post() as an Integer.
     */
    @OnCheckedChanged(R.id.switch_day_night)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        if (isChecked){
            PreferenceUtil.getInstance().putInt("day_night_key", 1);
            EventBus.getDefault().post(Integer.valueOf(1));
        } else {
            PreferenceUtil.getInstance().putInt("day_night_key", 0);
            EventBus.getDefault().post(Integer.valueOf(0));
        }
    }

    @OnClick(R.id.logout)
    public void onClick() {
        // enqueue runs the logout request asynchronously. Retrofit calls onResponse when any HTTP
        // response arrives and onFailure when none does, such as on a network error.
        mDataManager.logout().enqueue(new Callback<Void>() {
            // Local cleanup runs in this order: unbind push, delete stored user info, notify
            // listeners, then hide the entry. The event is posted only after the delete, so it
            // follows the cleanup.
            @Override public void onResponse(Call<Void> call, final Response<Void> response) {

                    //解绑推送
                    PushUtil.getInstance().removeAlias();
                    //清除登陆信息
                    DBEngine.getInstance().deleteUserInfo();
                    //通知登登陆状态相关的界面
                    EventBus.getDefault().post(new MsgEvent("_update_login_state_"));
                    //隐藏退出登录按钮
                    mLogin.setVisibility(View.GONE);
                    PToastView.showShortToast(SettingFragment.this.getContext(), ResUtil.getString(getContext(), R.string.tip_p_mine_logout_success));
            }

            @Override public void onFailure(Call<Void> call, Throwable t) {

                // Shows the logout-failure toast; nothing local is cleared, so the user stays
                // logged in and the entry stays visible.
                showError();
            }
        });
    }

    /**
     * 跳转到应用商店，去打分
     */
    @OnClick(R.id.score)
    public void intentRatingActivity() {

        // Builds a market: URI from this app's package name, so the store opens this app's own
        // page.
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Adds FLAG_ACTIVITY_NEW_TASK, so the store activity starts in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no installed app handles the market:
        // scheme. The catch only prints the trace, so the tap then has no visible effect.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //账户信息跳转
    @OnClick(R.id.account_safe)
    public void onBindingPhone() {

        // Each tap creates a new PhoneBindingFragment and shows it on the host activity.
        PhoneBindingFragment fragment = new PhoneBindingFragment();
        fragment.startFragmentAnima(getActivity());
    }

    @OnClick(R.id.share_app)
    public void onShare(){
        // Each tap creates a new ShareFragment, so repeated taps open separate instances.
        ShareFragment shareFragment = new ShareFragment();
        shareFragment.startFragmentAnima(getActivity());
    }

    /**
     * The only message here is the logout-failure text, so any call to showError, from the logout
     * callback or elsewhere, shows that text.
     */
    @Override public void showError() {
        PToastView.showShortToast(this.getContext(), ResUtil.getString(getContext(), R.string.tip_p_mine_logout_fail));
    }

    /**
     * Left tip of the title bar closes this fragment through finishFragment.
     */
    @Override public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
