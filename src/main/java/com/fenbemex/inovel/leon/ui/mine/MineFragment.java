/*
 * Shows the user's profile header (avatar, name, id, VIP badge and balance) and a menu of entries
 * that open other pages or fragments. Dagger injection in injectorCompontent supplies the
 * presenter and attaches this fragment as its view. initData fills the header from cached login
 * values and, when logged in, asks the presenter for current user info. refreshData redraws the
 * header from a User, refreshBalance replaces only the balance text, and setData reruns initData.
 * Several menu entries send a logged-out user to the login screen instead of the target page.
 */
package com.fenbemex.inovel.leon.ui.mine;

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
import com.fenbemex.inovel.data.db.user.User;
import com.fenbemex.inovel.leon.base.BaseFragment;
import com.fenbemex.inovel.leon.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.leon.models.ActivityModel;
import com.fenbemex.inovel.leon.models.LoginModelHelper;
import com.fenbemex.inovel.leon.ui.activity.ActivityRechargeFragment;
import com.fenbemex.inovel.leon.ui.login.LoginActivity;
import com.fenbemex.inovel.leon.ui.mine.help.HelpFragment;
import com.fenbemex.inovel.module.mine.page.MarkPage;
import com.fenbemex.inovel.module.mine.page.PersonInfoPage;
import com.fenbemex.inovel.module.mine.page.ReadHistoryPage;

import javax.inject.Inject;

public class MineFragment extends BaseFragment implements MineContract.MineView<Object> {

    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    @BindView(R.id.name)
    TextView mNameView;
    @BindView(R.id.user_id)
    TextView mUserID;
    @BindView(R.id.welth)
    TextView mWelth;
    @BindView(R.id.vip)
    TextView mVip;
    @BindView(R.id.edit_login)
    TextView mEditLogin;
    @BindView(R.id.version)
    TextView mVersion;
    @BindView(R.id.count)
    TextView mCountView;

    /**
     * Set by injectorCompontent; initData calls it when logged in, so injection must happen before
     * initData.
     */
    @Inject
    MinePresenter mPresenter;

    @Override
    public void initView(android.view.View view, Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Logged-in and logged-out users get two layouts: cached login values, or a gray default
        // avatar, default name and id with the balance and VIP badge hidden.
        if (LoginModelHelper.login()) {
            mEditLogin.setText(getString(R.string.tip_p_mine_edit));
            // The default head is set first, so it stays when there is no image URL and is
            // replaced when one exists.
            mUserIcon.setImageResource(R.drawable.ic_default_head);
            if (EmptyUtil.isNotEmpty(LoginModelHelper.userImgUrl())) {
                mUserIcon.setImageURI(Uri.parse(LoginModelHelper.userImgUrl()));
            }
            mNameView.setText(LoginModelHelper.userName());
            mUserID.setText(String.format(getString(R.string.tip_p_mine_user_id), LoginModelHelper.userId()));
            // The badge is shown only for a VIP whose membership has not expired, and hidden
            // otherwise.
            if (LoginModelHelper.userIs_vip() && !LoginModelHelper.vipIsExpire()) {
                mVip.setVisibility(android.view.View.VISIBLE);
            } else {
                mVip.setVisibility(android.view.View.GONE);
            }
            // The balance text is a resource label, a space, then the cached value; for a balance
            // of 120 the text ends in " 120".
            mWelth.setText(ResUtil.getString(getContext(), R.string.tip_p_mine_un_login_money) + " " + LoginModelHelper.userWelth());
            mWelth.setVisibility(android.view.View.VISIBLE);
            // Cached values are shown at once, before the request for current user info is made.
            mPresenter.getUserInfo();
        } else {
            mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
            mNameView.setText(getString(R.string.default_name));
            mUserID.setText(getString(R.string.default_id));
            mEditLogin.setText(getString(R.string.tip_p_mine_login));
            mWelth.setVisibility(android.view.View.GONE);
            mVip.setVisibility(android.view.View.GONE);
        }

        // Reread from preferences under the key activity_model on each initData; a null result
        // hides the count view and makes the activity entry show a toast instead of opening.
        mActivityModel = PreferenceUtil.getInstance().getObject("activity_model", ActivityModel.class);
        if (mActivityModel != null) {
            mCountView.setVisibility(android.view.View.VISIBLE);
        } else {
            mCountView.setVisibility(android.view.View.GONE);
        }
    }

    /**
     * Shared by initData, which loads it, and the activity_rl click, which passes its data on; it
     * stays null until initData has run.
     */
    ActivityModel mActivityModel;

    @Override
    protected void injectorCompontent() {
        DaggerDataFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
        // attachView is called after inject so that mPresenter is already set.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void showError() {

    }

    /**
     * One handler for all eleven click targets, wired up by the view binding, which switches on
     * the clicked view's id.
     */
    @OnClick({R.id.person_info_item, R.id.consumption_txt, R.id.recharge_txt, R.id.activity_rl, R.id.lottery_txt, R.id.my_news, R.id.my_mark, R.id.read_history, R.id.setting, R.id.help, R.id.about})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.person_info_item:
                if (LoginModelHelper.login()) {
                    startActivity(PersonInfoPage.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.consumption_txt:
                if (LoginModelHelper.login()) {
                    // The consumption and recharge histories open as fragments over the current
                    // activity, while the person info, mark and read history pages open as
                    // activities.
                    new ConsumptionHistoryFragment().startFragmentAnima(getActivity());
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.recharge_txt:
                if (LoginModelHelper.login()) {
                    new RechargeHistoryFragment().startFragmentAnima(getActivity());
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.activity_rl:
                if (mActivityModel != null) {
                    ActivityRechargeFragment fragment = new ActivityRechargeFragment();
                    Bundle bundle = new Bundle();
                    // The activity model's data object is handed to the recharge fragment as the
                    // Serializable argument "activity".
                    bundle.putSerializable("activity", mActivityModel.data);
                    fragment.setArguments(bundle);
                    fragment.startFragmentAnima(getActivity());
                } else {
                    PToastView.showShortToast(getContext(), "暂无充值活动");
                }
                break;
            // The lottery and news entries only show a toast and open nothing.
            case R.id.lottery_txt:
                PToastView.showShortToast(getContext(), "该功能暂未开启,敬请期待...");
                break;
            case R.id.my_news:
                PToastView.showShortToast(getContext(), "该功能暂未开启,敬请期待...");
                break;
            case R.id.my_mark:
                if (LoginModelHelper.login()) {
                    startActivity(MarkPage.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.read_history:
                if (LoginModelHelper.login()) {
                    startActivity(ReadHistoryPage.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            // Settings, help and about open without a login check.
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
    public void setData(Object data) {
        // Ignores its argument and redraws everything from cached login values.
        initData();
    }

    @Override
    public void refreshData(Object args) {
        // The argument must be a User; anything else throws ClassCastException, and null throws at
        // the first getter.
        User user = (User) args;
        if (EmptyUtil.isNotEmpty(user.getHeadimgurl())) {
            // Unlike initData, which parses the cached URL as it is, this builds the URL by
            // putting "https:" in front of the stored value.
            mUserIcon.setImageURI(Uri.parse("https:" + user.getHeadimgurl()));
        }
        mNameView.setText(user.getNickname());
        mUserID.setText(String.format(getString(R.string.tip_p_mine_user_id), user.getId()));
        // Same VIP rule as initData, but checked against the User's own flag and expiry time
        // instead of the cached ones.
        if (LoginModelHelper.userIs_vip(user.getIs_vip()) && !LoginModelHelper.vipIsExpire(user.getVip_expiry_time())) {
            mVip.setVisibility(android.view.View.VISIBLE);
        } else {
            mVip.setVisibility(android.view.View.GONE);
        }
        mWelth.setText(ResUtil.getString(getContext(), R.string.tip_p_mine_un_login_money) + " " + user.getWelth());
        mWelth.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void refreshBalance(String welth) {
        // Skips the update once the fragment is detached from its activity.
        if (!isDetached()) {
            mWelth.setText(getString(R.string.tip_p_mine_un_login_money) + " " + welth);
        }
    }
}
