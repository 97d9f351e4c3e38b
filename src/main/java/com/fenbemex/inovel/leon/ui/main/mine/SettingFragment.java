/*
 * Settings screen with a day/night switch, saved as an int preference and announced on the RxBus,
 * plus a logout action and links to store rating, phone binding and sharing. The view binding
 * routes clicks and switch changes to the annotated methods, and injectorCompontent supplies
 * DataManager and RxBus. Logout is an asynchronous Retrofit call whose success callback clears the
 * push alias and the stored user info before it touches the UI.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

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
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.base.LifecycleView;
import com.fenbemex.inovel.leon.constant.command.LoginCommand;
import com.fenbemex.inovel.common.command.NightModeCommand;
import com.fenbemex.inovel.leon.managers.DataManager;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.ui.login.PhoneBindingFragment;
import com.fenbemex.inovel.leon.utils.RxBus;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingFragment extends BaseFragment implements LifecycleView {
  @BindView(R.id.title_bar)
  PTitleBarView mTitleBarView;
  @BindView(R.id.switch_day_night)
  Switch mDayNightSwitch;
  @BindView(R.id.logout)
  TextView mLogin;

  @Inject
  DataManager mDataManager;
  @Inject
  RxBus mBus;

  @Override
  public int getCreateViewLayoutId() {
    return R.layout.fragment_setting;
  }

  @Override
  protected void injectorCompontent() {
    getFragmentComponent().inject(this);
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    initTitleBar();

    // A stored 1 means night mode and any other value means day, with 0 as the default when the
    // key is absent, which matches what onCheckedChanged writes.
    mDayNightSwitch.setChecked(PreferenceUtil.getInstance().getInt("day_night_key", 0) == 1 ? true : false);

    if (LoginModelHelper.login()) {
      mLogin.setVisibility(View.VISIBLE);
    }
  }

  private void initTitleBar() {
    mTitleBarView.setVisibility(View.VISIBLE);
    mTitleBarView.setPageTitle(getString(R.string.tip_p_mine_setting));
    mTitleBarView.setPageLeftBackDrawable(getActivity(), -1);
    mTitleBarView.setTitleBar(this);
  }

  @Override
  public void initListener() {

  }

  @Override
  public void initData() {

  }

  @OnCheckedChanged(R.id.switch_day_night)
  public void onCheckedChanged(CompoundButton switchButton, boolean isChecked) {
    // The preference is written before NightModeCommand is sent, so it already holds the new state
    // when the command goes out, and initView restores the switch from it on the next open.
    if (isChecked) {
      // 夜间
      PreferenceUtil.getInstance().putInt("day_night_key", 1);
    }
    else {
      PreferenceUtil.getInstance().putInt("day_night_key", 0);
    }
    mBus.send(new NightModeCommand(isChecked));
  }

  @OnClick(R.id.logout)
  public void onClick() {
    // The callback can run after the fragment's views are gone. The push alias removal, the user
    // info deletion and the LoginCommand broadcast run first, and only the UI steps after them are
    // guarded.
    mDataManager.logout()
        .enqueue(new Callback<Void>() {
          @Override
          public void onResponse(Call<Void> call, Response<Void> response) {
            PushUtil.getInstance().removeAlias();
            DBEngine.getInstance().deleteUserInfo();

            // 发送状态消息
            mBus.send(new LoginCommand());

            // unbind nulls mLogin, and getContext returns null once the fragment is detached, so
            // this return skips only the hide and the toast.
            if (mLogin == null || getContext() == null) {
              return;
            }
            mLogin.setVisibility(View.GONE);

            PToastView.showShortToast(SettingFragment.this.getContext(),
                ResUtil.getString(getContext(), R.string.tip_p_mine_logout_success));
          }

          @Override
          public void onFailure(Call<Void> call, Throwable t) {
            // A failed call only shows the logout-failed toast, and the local user data stays in
            // place.
            showError();
          }
        });
  }

  @OnClick(R.id.score)
  public void intentRatingActivity() {
    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      startActivity(intent);
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  @OnClick(R.id.account_safe)
  public void onBindingPhone() {
    new PhoneBindingFragment().startFragmentAnima(getActivity());
  }

  @OnClick(R.id.share_app)
  public void onShare() {
    new ShareFragment().startFragmentAnima(getActivity());
  }

  @Override
  public void showError() {
    PToastView.showShortToast(getContext(), ResUtil.getString(this.getContext(), R.string.tip_p_mine_logout_fail));
  }

  @Override
  public void onTitleLeftTipPressed() {
    finishFragment();
  }
}
