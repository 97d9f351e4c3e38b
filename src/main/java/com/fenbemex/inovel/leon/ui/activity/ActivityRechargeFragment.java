/*
 * Shows a time-limited recharge activity: it reads the activity passed in the arguments, asks the
 * presenter for its product, then renders the product name, an optional per-user limit and a live
 * countdown to the end time. The presenter is injected and attached in injectorCompontent before
 * initData starts the load, and the presenter calls back into setRechargeProduct. The buy button
 * sends a logged-out user to the login screen, or otherwise opens the presenter's purchase dialog.
 */
package com.fenbemex.inovel.leon.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.leon.models.ActivityDateModel;
import com.fenbemex.inovel.read.util.FormatUtils;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.TimeUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ActivityRechargeFragment extends BaseFragment implements ActivityContract.View {
    /**
     * Argument key for the Serializable ActivityDateModel that initData requires.
     */
    public static final String ACTIVITY_KEY = "activity";

    @BindView(R.id.activity_title)
    TextView mTitle;
    @BindView(R.id.remaining_time)
    TextView mRemainingTimeView;
    @BindView(R.id.activity_recharge_title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.poster)
    ImageView mPosterView;


    @Inject
    ActivityPresenter mPresenter;
    String mPid;

    @Override
    protected void injectorCompontent() {
        // Injection must come first, because mPresenter is still null until then.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_activity_recharge_layout;
    }

    @Override
    public void initView(android.view.View view, Bundle savedInstanceState) {
        mPTitleBarView.setPageTitle(ResUtil.getString(getContext(), R.string.tip_f_recharge_activity));
        mPTitleBarView.setBackDrawable(getContext(), R.drawable.ic_back_, this);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The argument is cast directly, so the fragment has to be created with this key holding
        // an ActivityDateModel.
        ActivityDateModel activityModel = (ActivityDateModel) getArguments().getSerializable(ACTIVITY_KEY);
        mPid = activityModel.pid;
        mPresenter.getActivityRecharge(mPid);
        ImageLoader.loadRoundImage(this, activityModel.sub_poster, mPosterView, 5);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void setRechargeProduct(Recharge_DataModel mModel) {
        String name = mModel.name;
        String info;
        // A limit of 0 shows only the name; any other value appends the formatted limit in small
        // red text, which fromHtml then parses.
        if (mModel.per_user_limit != 0) {
            info = name + "<font color='red'> <small>" + String.format(getString(R.string.recharge_limit, mModel.per_user_limit)) + "</small></font>";
        } else {
            info = name;
        }
        Spanned spanned = Html.fromHtml(info);
        mTitle.setText(spanned);
        // Seconds left until end_time: both values are in milliseconds and are integer-divided by
        // 1000, so 90,500 ms left gives 90.
        mRemainingTime = (TimeUtil.getTimeStamp(mModel.end_time) - System.currentTimeMillis()) / 1000L;
        runAction();
    }

    /**
     * Remaining seconds; set before the countdown starts and reduced by one on each tick.
     */
    private Long mRemainingTime;

    /**
     * Set in onDestroy; the next tick sees it and stops rescheduling.
     */
    boolean isStop = false;

    // Counts the remaining time down until the fragment is destroyed.
    private void runAction() {
        // Each tick waits 500 ms, updates the text, then waits another 500 ms before runAction
        // schedules the next one, so the count drops by one about once a second.
        com.ap.base.ForegroundTracker.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isStop) {
                    mRemainingTime--;
                    String time = FormatUtils.getStrOfSeconds(mRemainingTime);
                    // An empty formatted string is taken as the end of the activity and shows the
                    // ended message instead of a time.
                    if (time.equals("")) {
                        mRemainingTimeView.setText(getString(R.string.activity_end));
                    } else {
                        mRemainingTimeView.setText("仅剩" + time);
                    }
                    com.ap.base.ForegroundTracker.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runAction();
                        }
                    }, 500L);
                }
            }
        }, 500L);
    }

    @OnClick(R.id.btn_buy)
    public void onClickButtonBuy(android.view.View view) {
        showRechargeDialog();
    }


    private void showRechargeDialog() {
        // The host activity is passed as the dialog's context.
        if (!mPresenter.isLogin()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {
            mPresenter.showRechargeDialog(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isStop = true;
    }

    @Override
    public void showError() {

    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }
}
