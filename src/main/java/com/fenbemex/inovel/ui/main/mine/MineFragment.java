/*
 * Renders the "mine" tab for the current user and routes its taps. The injected MinePresenter
 * loads user info, ticket count, check-in status, community and follow counts, tasks and
 * notifications, and returns them through the MineView callbacks implemented here. setData
 * repaints the header from the presenter's user helper and has a logged-out variant. Refreshes run
 * from onResume, onTabChanged, the back-stack listener and onHiddenChanged. A scroll listener
 * shows a title bar once the coins row scrolls up. onClick sends logged-out users to LoginActivity
 * for most entries, and VIP purchase runs VipDialog, then RechargeDialog, then
 * PayUtil.getOrderInfo.
 */
package com.fenbemex.inovel.ui.main.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.scrollview.CustomScrollview;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.base.ViewColor;
import com.fenbemex.inovel.common.command.MineRoddotCommand;
import com.fenbemex.inovel.common.pay.PayUtil;
import com.fenbemex.inovel.data.models.ActivityModel;
import com.fenbemex.inovel.data.models.PersonalNumModel;
import com.fenbemex.inovel.data.models.RechargeFromModel;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.data.models.SigninModel;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.H5Activity;
import com.fenbemex.inovel.ui.dialog.RechargeDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.login.binding.PhoneBindingActivity;
import com.fenbemex.inovel.ui.main.mine.bookTicket.BookTicketActivity;
import com.fenbemex.inovel.ui.main.mine.community.CommunityMessagePage;
import com.fenbemex.inovel.ui.main.mine.followAndfans.FansActivity;
import com.fenbemex.inovel.ui.main.mine.history.consumption.ConsumptionActivity;
import com.fenbemex.inovel.ui.main.mine.history.read.ReadHistoryActivity;
import com.fenbemex.inovel.ui.main.mine.message.MessageActivity;
import com.fenbemex.inovel.ui.main.mine.setting.SettingActivity;
import com.fenbemex.inovel.ui.main.mine.userInfo.UserInfoActivity;
import com.fenbemex.inovel.ui.main.recharge.RechargeActivity;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.DialogUtil;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.TimeUtil;
import com.fenbemex.inovel.utils.UiUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.Date;

import javax.inject.Inject;

/**
 * 我的页面 Fragment
 */

public class MineFragment extends BaseFragment implements MineView {

    /**
     * Set by injectorCompontent. Every fetch goes through it, and its login state gates most UI
     * paths below.
     */
    @Inject
    MinePresenter mPresenter;
    /**
     * Its window position is the reference point for deciding when the title bar appears while
     * scrolling.
     */
    @BindView(R.id.ll_coins)
    LinearLayout mLLCoins;
    @BindView(R.id.score_view)
    CustomScrollview mScrollView;
    @BindView(R.id.rl_mine_title)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitleBar;
    //用户图标
    @BindView(R.id.user_icon)
    SimpleDraweeView mUserIcon;
    //用户名称
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.tv_author)
    TextView mAuthor;
    @BindView(R.id.line1)
    View viewAuthor;
    //用户ID
    @BindView(R.id.user_id)
    TextView mUserID;
    //书币数量
    @BindView(R.id.welth)
    TextView mWelth;
    //vip 状态
    @BindView(R.id.vip_status_view)
    TextView mVipStatus;
    //会员时间提示
    @BindView(R.id.vip_time_tip)
    TextView mVipTimeTip;
    //未签到,签到
    @BindView(R.id.ac_once_signin)
    TextView mTxtSignin;
    //签到奖励
    @BindView(R.id.sigin_reward)
    TextView mSigninReward;
    //充值提示
    @BindView(R.id.recharge_tip)
    TextView mRechargeTip;
    /**
     * setData only makes this visible for VIP users; showVip lets the presenter set any
     * visibility.
     */
    @BindView(R.id.reacharge_vip)
    View mVipView;
    /**
     * setData shows this for "udid" logins without a phone, and bindSuccess hides it.
     */
    @BindView(R.id.bindingPhone)
    ImageView mBindPhone;
    /**
     * Used only by showRechargeDialog to request order info for the chosen recharge item.
     */
    @Inject
    PayUtil mPayUtil;
    //代金券数量
    @BindView(R.id.tvBookTicketCount)
    TextView mBookTicketCount;
    /**
     * The message click reads this view's text back to decide whether to post MineRoddotCommand.
     */
    @BindView(R.id.tv_community_info)
    TextView mCommunityInfo;
    @BindView(R.id.tv_mine_attention)
    TextView mAttentions;
    @BindView(R.id.tv_mine_fans)
    TextView mFans;

    //已完成任务数
    @BindView(R.id.tvWheelCount)
    TextView mWheelCount;
    @BindView(R.id.sign_in)
    TextView mBtnSignin;
    /**
     * The community click checks whether this badge is GONE before posting MineRoddotCommand.
     */
    @BindView(R.id.tvMessageCount)
    TextView mMessageCount;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // The title bar starts hidden and empty; the scroll listener shows it later.
        rlTitleBar.setVisibility(View.GONE);
        tvTitleBar.setText("");

        // Fixed 49dp height; the top margin equal to the status bar height places the bar just
        // below the status bar.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, UiUtils.Dp2Px(getActivity(), 49));
        params.topMargin = ViewColor.getStatusBarHeight(getActivity());
        rlTitleBar.setLayoutParams(params);

        transparentStatusBar();

    }

    @Override
    public void initListener() {

        // When the back stack empties (count 0), reloads user info, ticket count and check-in
        // status, but only for a logged-in user.
        getFragmentManager().addOnBackStackChangedListener(() -> {
            if (getFragmentManager().getBackStackEntryCount() <= 0) {
                if (mPresenter.isLogin()) {
                    mPresenter.getUserInfo();
                    mPresenter.getBookTicketCount();
                    mPresenter.getCheckinStatus();
                }
            }
        });

        mScrollView.setScrollViewListener((scrollview, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            //位置
            int[] location = new int[2];
            // Window coordinates change as the page scrolls, so both positions are read again on
            // every scroll event.
            mLLCoins.getLocationInWindow(location);
            int distance = location[1];

            int[] titleLocation = new int[2];
            rlTitleBar.getLocationInWindow(titleLocation);

            // Threshold in pixels. For example, coins row at y=600, title bar at y=75 and status
            // bar 75 give 600 - 75 + 75 = 600, so the bar appears once scrollY passes 600.
            int scroll = distance - titleLocation[1] + ViewColor.getStatusBarHeight(getActivity());

            // Both lower branches hide the bar and restore the transparent status bar. The flag
            // check means transparentStatusBar is called only when the flag is false.
            if (scrollY <= 0) {
                tvTitleBar.setText("");
                rlTitleBar.setVisibility(View.GONE);
                if (!mTransparentStatusBar) {
                    transparentStatusBar();
                }
            } else if (scrollY > 0 && scrollY <= scroll) {
                tvTitleBar.setText("");
                rlTitleBar.setVisibility(View.GONE);
                if (!mTransparentStatusBar) {
                    transparentStatusBar();
                }
            } else {
                // Past the threshold the status bar switches to white once, and the bar shows the
                // user name or the default name when logged out or the name is empty.
                if (mTransparentStatusBar) {
                    whiteStatusBar();
                }
                if (mPresenter.isLogin() && TextUtils.isNoEmpty(mPresenter.getUserHelper().userName())) {
                    tvTitleBar.setText(mPresenter.getUserHelper().userName());
                    rlTitleBar.setVisibility(View.VISIBLE);
                } else {
                    tvTitleBar.setText(getString(R.string.default_name));
                    rlTitleBar.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        mPresenter.initData();
    }

    @Override
    public void setData() {

        // getString fails on a fragment that is not attached, so presenter callbacks arriving
        // after detach must stop here.
        if (!isAdded()) return;

        if (mPresenter.isLogin()) {
            //加载用户图像
            if (EmptyUtil.isNotEmpty(mPresenter.getUserHelper().userHeadUrl())) {
                // A non-empty head URL is loaded into the drawee view; otherwise the local default
                // head is used.
                mUserIcon.setImageURI(Uri.parse(mPresenter.getUserHelper().userHeadUrl()));
            } else {
                mUserIcon.setImageResource(R.drawable.ic_default_head);
            }

            //加载用户名称
            if (TextUtils.isNoEmpty(mPresenter.getUserHelper().userName())) {
                mUserName.setText(mPresenter.getUserHelper().userName());
            } else {
                mUserName.setText(getString(R.string.default_name));
            }

            //更新用户ID
            mUserID.setText(
                    String.format(getString(R.string.tip_p_mine_user_id), mPresenter.getUserHelper().userId()));
            // The VIP flag drives three things: the label text, the label's selected state and the
            // expiry tip.
            mVipStatus.setText(mPresenter.getUserHelper().userIs_vip() ? "会员" : "普通");
            if (mPresenter.getUserHelper().userIs_Author()) {
                mAuthor.setVisibility(View.VISIBLE);
                viewAuthor.setVisibility(View.VISIBLE);
            } else {
                mAuthor.setVisibility(View.GONE);
                viewAuthor.setVisibility(View.GONE);
            }
            mVipStatus.setSelected(mPresenter.getUserHelper().userIs_vip());
            //更新vip时间
            mVipTimeTip.setText(
                    (mPresenter.getUserHelper().userIs_vip() ? mPresenter.getUserHelper().vipTime() + "到期" : "全年免费看"));
            mVipTimeTip.setSelected(mPresenter.getUserHelper().userIs_vip());

            if (mPresenter.getUserHelper().userIs_vip()) {
                mVipView.setVisibility(View.VISIBLE);
            }
            //用户余额
            mWelth.setText(mPresenter.getUserHelper().userWelth());
            mWelth.setVisibility(View.VISIBLE);

            // The bind-phone icon shows only when the stored login_type is "udid" and the user has
            // no phone. A missing preference reads as "" and hides it.
            if ("udid".equals(PreferenceUtil.getInstance().getString("login_type", ""))
                    && EmptyUtil.isEmpty(mPresenter.getUserHelper().userPhone())) {
                mBindPhone.setVisibility(View.VISIBLE);
            } else {
                mBindPhone.setVisibility(View.GONE);
            }

        } else {

            mUserIcon.setImageResource(R.drawable.ic_default_head_gray);
            mUserName.setText(getString(R.string.default_name));
            mUserID.setText(getString(R.string.default_id));
            mWelth.setText("0");
            mVipStatus.setText("普通");
            mVipStatus.setSelected(false);
            mVipTimeTip.setText("全年免费看");
            mVipTimeTip.setSelected(false);
            // Logged-out users see the presenter's formatting of "0/7" instead of a fetched
            // check-in status.
            mSigninReward.setText(mPresenter.formatCheckinStatus("0/7"));
            mBindPhone.setVisibility(View.GONE);
        }

        // Runs for logged-in non-VIP and logged-out users alike, asking the presenter for VIP
        // data.
        if (!mPresenter.getUserHelper().userIs_vip()) {
            mPresenter.getVip();
        }

        // Reads a cached ActivityModel from preferences. Each nesting level is null-checked, and
        // the recharge tip shows only when the target view is exactly "recharge".
        ActivityModel activityModel = PreferenceUtil.getInstance().getObject("activity_model", ActivityModel.class);
        if (activityModel != null && activityModel.data != null && activityModel.data.target != null
                && activityModel.data.target.params != null && EmptyUtil.isNotEmpty(activityModel.data.target.params.view)
                && "recharge".equals(activityModel.data.target.params.view)) {
            mRechargeTip.setVisibility(View.VISIBLE);
        } else {
            mRechargeTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come first because mPresenter is null until inject runs, and attachView
        // needs it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void showError() {

    }

    @OnClick({2131690147, 2131690151, 2131690153, 2131690154, 2131689877, 2131690167, 2131690179, 2131690175,
            2131690174, 2131690178, 2131690157, 2131690180, 2131690170, 2131690176, 2131690172, 2131690177, 2131690159,
            2131690161, 2131690163})
    public void onClick(View view) {

        // Most cases send a logged-out user to LoginActivity. setting, customer_service and
        // bindingPhone open without a login check, and all but feedback, setting, customer_service
        // and bindingPhone log an analytics event.
        switch (view.getId()) {
            case R.id.recharge:
                //充值
                if (mPresenter.isLogin()) {
                    RechargeActivity.start(getActivity(), 3);
                } else {
                    // Logged-out users get a dialog. One listener opens RechargeActivity anyway,
                    // and the other opens LoginActivity.
                    DialogUtil.showRechargeLogin(getActivity(),
                            v -> RechargeActivity.start(getActivity(), 3),
                            v -> startActivity(new Intent(getContext(), LoginActivity.class)));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_coin_recharge);
                break;
            case R.id.mine_heard:
                //用户信息项
                if (mPresenter.isLogin()) {
                    UserInfoActivity.start(getActivity());
                    UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_person);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_login);
                }
                break;

            case R.id.sign_in:
                //签到
                if (mPresenter.isLogin()) {
                    H5Activity.start(getContext(), 3, getString(R.string.sign_in_title), AppBuildConfig.checkinUrl(), true);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_sign);
                break;
            case R.id.book_money_balance:
                //书币余额
                if (mPresenter.isLogin()) {
                    RechargeActivity.start(getActivity(), 3);
                } else {
                    DialogUtil.showRechargeLogin(getActivity(),
                            v -> RechargeActivity.start(getActivity(), 3),
                            v -> startActivity(new Intent(getContext(), LoginActivity.class)));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_coin);
                break;
            case R.id.continuous_sign_in:
                //连续签到
                if (mPresenter.isLogin()) {
                    H5Activity.start(getContext(), 3, getString(R.string.sign_in_title), AppBuildConfig.checkinUrl(), true);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_sign);
                break;
            case R.id.bookTicket:
                //代金券
                if (mPresenter.isLogin()) {
                    BookTicketActivity.start(getActivity());
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_voucher);
                break;
            case R.id.ll_mine_community:
                //社区
                if (mPresenter.isLogin()) {
                    startActivity(CommunityMessagePage.class);
                    // Opening the community page resets its count to "0", shown as "0条新信息".
                    // MineRoddotCommand is posted only if the message badge is already hidden, so
                    // both counts are then clear.
                    setMineCommunityMsgCount("0");
                    if (mMessageCount.getVisibility() == View.GONE)
                        mPresenter.getBus().send(new MineRoddotCommand());

                } else {
                    startActivity(LoginActivity.class);
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_community);
                break;
            case R.id.ll_mine_attention:
                //关注
                if (mPresenter.isLogin()) {
                    FansActivity.start(getActivity(), 1, mPresenter.getUserHelper().userId());
                } else {
                    startActivity(LoginActivity.class);
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_follow);
                break;
            case R.id.ll_mine_fans:
                //粉丝
                if (mPresenter.isLogin()) {
                    FansActivity.start(getActivity(), 2, mPresenter.getUserHelper().userId());
                } else {
                    startActivity(LoginActivity.class);
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_fans);
                break;
            case R.id.reacharge_vip:
                //会员充值
                if (mPresenter.isLogin()) {
                    if (mPresenter.getUserHelper().userIs_vip()) {
                        // If vipTime does not parse to a date, or isCompareDate(now, date) is
                        // false, the VIP dialog opens. The repeat-purchase toast shows only when
                        // the comparison is true.
                        Date date = TimeUtil.getDate(mPresenter.getUserHelper().vipTime());
                        if (date != null) {
                            if (TimeUtil.isCompareDate(new Date(System.currentTimeMillis()), date)) {
                                PToastView.showCenterToast(getContext(), "您已经是VIP用户，无需重复充值!");
                            } else {
                                goToVipDialog();
                            }
                        } else {
                            goToVipDialog();
                        }
                    } else {
                        goToVipDialog();
                    }

                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    // This break skips the event below, so the VIP recharge event is logged only
                    // for logged-in taps.
                    break;
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_vip_recharge);
                break;
            case R.id.wheel:
                //任务
                if (mPresenter.isLogin()) {
                    H5Activity.start(getContext(), 17, getString(R.string.wheel_core), AppBuildConfig.taskUrl(), true);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_task);
                break;
            case R.id.mine_message:
                //消息
                if (mPresenter.isLogin()) {
                    MessageActivity.start(getActivity());
                    // Clears the badge locally and tells the presenter to reset the unread count
                    // before the community check below.
                    setMessageCount(0);
                    mPresenter.setMsgUnReadCount();
                    // Only a zero community count, shown as "0条新信息", matches; "10条新信息" does
                    // not.
                    String contentStr = mCommunityInfo.getText().toString().trim();
                    if (EmptyUtil.isNotEmpty(contentStr) && contentStr.startsWith("0条"))
                        mPresenter.getBus().send(new MineRoddotCommand());
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_msg);
                break;
            case R.id.read_history:
                //阅读历史
                if (mPresenter.isLogin()) {
                    ReadHistoryActivity.start(getActivity());
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_read_history);
                break;
            case R.id.counsumpion_history:
                //消费历史
                if (mPresenter.isLogin()) {
                    ConsumptionActivity.start(getActivity());
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_consumption);
                break;
            case R.id.feedback:
                //意见反馈
                if (mPresenter.isLogin()) {
                    // Opening feedback also clears the message badge.
                    setMessageCount(0);
                    H5Activity.start(getContext(), 21, null, AppBuildConfig.feedBackUrl(), true);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.setting:
                //设置
                SettingActivity.start(getActivity());
                break;
            case R.id.customer_service:
                //客服
                H5Activity.start(getContext(), 20, getString(R.string.tip_p_mine_bottom_help), AppBuildConfig.helpUrl(), true);
                break;

            case R.id.bindingPhone:
                PhoneBindingActivity.start(getContext(), null, 3);
                break;
            default:
                break;
        }
    }

    //会员
    private void goToVipDialog() {
        // The dialog's callback hands the selected Recharge_DataModel to showRechargeDialog, which
        // continues the purchase.
        VipDialog.show(getFragmentManager(), (view, model) -> {
                    showRechargeDialog(model);
                }
        );
    }

    @Override
    public void showRechargeDialog(Recharge_DataModel model0) {
        RechargeDialog rechargeDialog = new RechargeDialog(getContext(), model0);
        rechargeDialog.addSubmitOnClickListener(channel -> {
            //获取订单信息
            RechargeFromModel rechargeFrom = PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class);
            String rechargeFromId = rechargeFrom != null ? rechargeFrom.id : "";
            mPayUtil.getOrderInfo(getActivity(), bindToLifecycle(), model0.id,
                    model0.price, model0.type, channel, rechargeFromId, 3);
            // The VIP buy event is logged only for items whose type is exactly "vip". Other
            // recharge types still request an order without this event.
            if (EmptyUtil.isNotEmpty(model0.type) && "vip".equals(model0.type)) {
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.TabEventMineParams.EVENT_ID_main_tab_mine_event_vip_recharge_buy);
            }
        });
        rechargeDialog.show();
    }

    @Override
    public void refreshPersonInfo() {
        // Repaints the whole header from the presenter's current user helper.
        setData();
    }

    @Override
    public void refreshBookTicketCount(String ticketNum) {
        mBookTicketCount.setText(ticketNum);
    }

    @Override
    public void refreshBookBalanceCount(String balance) {
        mWelth.setText(balance);
    }

    @Override
    public void showVip(int visible) {
        mVipView.setVisibility(visible);
    }

    @Override
    public void setCheckinReward(int reward) {
        // Writes the raw reward number into the same view setCheckinedStatus writes, so whichever
        // callback arrives last is shown.
        mSigninReward.setText(String.valueOf(reward));
    }

    @Override
    public void setCheckinedStatus(SigninModel checkinModel) {
        int mIndex = 0;
        // Picks the position in the reward cycle. With 7 rules: days=3 gives 3/7; days=10 gives
        // 10%7 = 3/7; days=14 gives 7/7 if checked_in is 1, else 0/7.
        if (checkinModel.days < checkinModel.welth_rule.size()) {
            mIndex = checkinModel.days;
        } else {
            if (checkinModel.days % checkinModel.welth_rule.size() == 0) {
                mIndex = checkinModel.checked_in == 1 ? checkinModel.welth_rule.size() : 0;
            } else {
                mIndex = checkinModel.days % checkinModel.welth_rule.size();
            }
        }
        mSigninReward.setText(mPresenter.formatCheckinStatus(String.valueOf(mIndex) + "/" +
                String.valueOf(checkinModel.welth_rule.size())));
    }

    @Override
    public void setMessageCount(int count) {
        // Counts of zero or less hide the badge. 5 shows "5", and both 99 and 120 show "99+".
        if (count <= 0) {
            mMessageCount.setVisibility(View.GONE);
        } else {
            mMessageCount.setVisibility(View.VISIBLE);
            if (count >= 99) {
                mMessageCount.setText("99+");
            } else {
                mMessageCount.setText(count + "");
            }
        }
    }

    @Override
    public void bindSuccess() {
        mBindPhone.setVisibility(View.GONE);
    }

    @Override
    public void setMineCommunityMsgCount(String result) {
        // An empty or null result leaves the previous text. Logged-out users see a login prompt
        // instead of a count.
        if (EmptyUtil.isNotEmpty(result)) {
            if (mPresenter.isLogin()) {
                mCommunityInfo.setText(result + "条新信息");
            } else {
                mCommunityInfo.setText("登录后查收");
            }
        }
    }

    @Override
    public void setFollowFansNum(PersonalNumModel followedModel) {
        // Each count is updated only when non-empty, so a missing value keeps the earlier text.
        if (followedModel != null) {
            if (TextUtils.isNoEmpty(followedModel.following_count)) {
                mAttentions.setText("关注" + followedModel.following_count + "人");
            }
            if (TextUtils.isNoEmpty(followedModel.follower_count)) {
                mFans.setText(followedModel.follower_count + "名粉丝");
            }
        }
    }

    @Override
    public void onTabChanged(int pageIndex) {
        // Refreshes only for tab index 4 and a logged-in user. Unlike onResume, it does not fetch
        // the task count or notifications.
        if (pageIndex == 4 && mPresenter.isLogin()) {
            mPresenter.getUserInfo();
            mPresenter.getBookTicketCount();
            mPresenter.getCheckinStatus();
            mPresenter.getCommunityMsgCount();
            mPresenter.getFollowedNum(mPresenter.getUserHelper().userId());
        }
    }

    @Override
    public void finishTaskCount(int count) {
        // Exactly zero hides the badge. 7 shows "7", and 150 shows "99+".
        if (count == 0) {
            mWheelCount.setVisibility(View.GONE);
        } else {
            mWheelCount.setVisibility(View.VISIBLE);
            if (count >= 99) {
                mWheelCount.setText("99+");
            } else {
                mWheelCount.setText(count + "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full refresh on every resume while logged in: seven presenter requests, each answered
        // through a MineView callback.
        if (mPresenter.isLogin()) {
            mPresenter.getUserInfo();
            mPresenter.getBookTicketCount();
            mPresenter.getCheckinStatus();
            mPresenter.getCommunityMsgCount();
            mPresenter.getFollowedNum(mPresenter.getUserHelper().userId());
            mPresenter.getFinishTaskCount();
            mPresenter.getNotificationsList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, reapplies the status bar style and fetches tasks and notifications
        // without checking login.
        if (!hidden) {
            statusBar();
            mPresenter.getFinishTaskCount();
            mPresenter.getNotificationsList();
        }
    }
}
