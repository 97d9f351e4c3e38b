/*
 * Renders the personal center from locally stored login data and opens the other screens of this
 * section. initData fills the avatar, name, user id, VIP badge and balance from LoginModelHelper
 * when a user is logged in, or gray defaults otherwise. It shows the count view only when an
 * ActivityModel is stored under "activity_model". setData and refreshPersonInfo both just rerun
 * initData, while refreshBalance rewrites only the balance text. Five of the onClick entries open
 * LoginActivity instead when no user is logged in.
 */
package com.fenbemex.inovel.leon.ui.main.mine;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PToastView;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.models.ActivityModel;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.ui.main.mine.help.HelpFragment;
import com.fenbemex.inovel.leon.ui.main.mine.mark.MarkFragment;
import com.fenbemex.inovel.module.mine.page.PersonInfoPage;
import com.fenbemex.inovel.module.mine.page.ReadHistoryPage;

import javax.inject.Inject;

/**
 * 个人中心
 */

public class MineFragment extends BaseFragment implements MineContract.MineView<Object> {

    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.user_id)
    TextView mUserID;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.count)
    TextView mCountView;
    @BindView(R.id.edit_login)
    TextView mEditLogin;
    @BindView(R.id.welth)
    TextView mWelth;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.vip)
    TextView mVip;

    @Inject
    MinePresenter mPresenter;
    /**
     * Read from preferences in each initData and used by the activity_rl click. A null value means
     * no recharge activity is stored.
     */
    ActivityModel mActivityModel;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.accent));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        // Both branches set the same six views, so rerunning initData after a login or logout
        // brings the header fully up to date.
        if (LoginModelHelper.login()) {
            mEditLogin.setText(getString(R.string.tip_p_mine_edit));
            // The default head is set first. If EmptyUtil.isNotEmpty rejects the stored URL, this image stays.
            mUserIcon.setImageResource(R.drawable.ic_default_head);
            if (EmptyUtil.isNotEmpty(LoginModelHelper.userImgUrl())) {
                mUserIcon.setImageURI(Uri.parse(LoginModelHelper.userImgUrl()));
            }
            mNameView.setText(LoginModelHelper.userName());
            // tip_p_mine_user_id is a format string, and the user id fills its placeholder.
            mUserID.setText(String.format(getString(R.string.tip_p_mine_user_id), LoginModelHelper.userId()));

            // The badge needs both the VIP flag and an unexpired VIP period. A VIP whose time has
            // run out gets no badge.
            if (LoginModelHelper.userIs_vip() && LoginModelHelper.vipIsNotExpire()) {
                mVip.setVisibility(View.VISIBLE);
            } else {
                mVip.setVisibility(View.GONE);
            }
            // The balance text is the tip_p_mine_un_login_money string, a space, and userWelth().
            // refreshBalance builds the same shape from the value passed to it.
            mWelth.setText(ResUtil.getString(getContext(), R.string.tip_p_mine_un_login_money) + " " + LoginModelHelper.userWelth());
            mWelth.setVisibility(View.VISIBLE);
        } else {
            mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
            mNameView.setText(getString(R.string.default_name));
            mUserID.setText(getString(R.string.default_id));
            mEditLogin.setText(getString(R.string.tip_p_mine_login));
            // When no user is logged in, the balance is hidden but not cleared, so its old text
            // stays until the next logged-in initData.
            mWelth.setVisibility(View.GONE);
            mVip.setVisibility(View.GONE);
        }

        // Read again on each initData, so an activity model stored later is picked up on the next
        // refresh.
        mActivityModel = PreferenceUtil.getInstance().getObject("activity_model", ActivityModel.class);

        if (mActivityModel != null) {
            mCountView.setVisibility(View.VISIBLE);
        } else {
            mCountView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // attachView must follow inject, because mPresenter stays null until the injector has run.
        mPresenter.attachView(this);

    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void showError() {

    }

    @OnClick({R.id.person_info_item, R.id.activity_rl, R.id.consumption_txt, R.id.lottery_txt, R.id.my_mark, R.id.help, R.id.recharge_txt, R.id.setting, R.id.about, R.id.read_history, R.id.my_news})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.person_info_item:
                // A logged-in user goes to PersonInfoPage, anyone else to LoginActivity. The
                // consumption, recharge, mark and read history cases follow the same pattern.
                if (LoginModelHelper.login()) startActivity(PersonInfoPage.class);
                else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.consumption_txt:
                if (LoginModelHelper.login())
                    new ConsumptionHistoryFragment().startFragmentAnima(getActivity());
                else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.recharge_txt:
                if (LoginModelHelper.login())
                    new RechargeHistoryFragment().startFragmentAnima(getActivity());
                else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.activity_rl:

                // Uses the model cached by the last initData, not a fresh preference read. Its
                // data field is passed to ActivityRechargeFragment under the key "activity".
                if(mActivityModel!=null) {
                    ActivityRechargeFragment activityRechargeFragment = new ActivityRechargeFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("activity", mActivityModel.data);

                    activityRechargeFragment.setArguments(args);

                    activityRechargeFragment.startFragmentAnima(getActivity());
                }else {
                    PToastView.showShortToast(getContext(), "暂无充值活动");
                }

                break;
            case R.id.lottery_txt:

                // lottery_txt and my_news both show only this same toast and open nothing.
                PToastView.showShortToast(getContext(), "该功能暂未开启,敬请期待...");

                break;


            case R.id.my_news:
                PToastView.showShortToast(getContext(), "该功能暂未开启,敬请期待...");

                break;


            case R.id.my_mark:
                if (LoginModelHelper.login())
                    new MarkFragment().startFragmentAnima(getActivity());
                else {
                    startActivity(LoginActivity.class);
                }
                break;

            case R.id.read_history:
                if (LoginModelHelper.login())
                    this.startActivity(ReadHistoryPage.class);
                else {
                    startActivity(LoginActivity.class);
                }
                break;
            // Setting, help and about open without any login check.
            case R.id.setting:
                new SettingFragment().startFragmentAnima(getActivity());
                break;
            case R.id.help:
                new HelpFragment().startFragmentAnima(getActivity());
                break;
            case R.id.about:
                new AboutFragment().startFragmentAnima(getActivity());
                break;
        }
    }

    @Override
    public void setData(Object o) {
        // The data passed in is ignored. The call only reruns initData, which reads everything
        // from local storage.
        initData();
    }

    @Override
    public void refreshPersonInfo() {
        initData();
    }

    @Override
    public void refreshBalance(String balance) {
        // isDetached() is true only while the fragment is detached, and only then is the update
        // skipped. The login state is not checked here, so the text is set even while mWelth is
        // hidden.
        if (!isDetached()) {
            mWelth.setText(getString(R.string.tip_p_mine_un_login_money) + " " + balance);
        }
    }
}
