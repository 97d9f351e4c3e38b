/*
 * Connects MineFragment's view fields and click handling to the layout passed in as source, and
 * later undoes that connection. The constructor looks up each view by resource id and stores it on
 * the fragment. For clickable views it also installs a debounced listener that forwards every
 * click to target.onClick, and keeps the view in one of this class's own fields. unbind must run
 * once, after construction, to clear the fragment's references and those listeners before handing
 * over to the base binding.
 */
package com.fenbemex.inovel.ui.main.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ap.widget.scrollview.CustomScrollview;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a second unbind call is
     * detected.
     */
    private MineFragment target;

    /**
     * Each of these holds one clickable view found in the constructor, so unbind can remove its
     * listener. This includes views with no matching fragment field, such as the one for
     * mine_heard.
     */
    private View view7f0902d1;
    private View view7f090249;
    private View view7f090381;
    private View view7f0900b9;
    private View view7f09025a;
    private View view7f09033f;
    private View view7f090300;
    private View view7f090368;
    private View view7f090365;
    private View view7f090291;
    private View view7f0900af;
    private View view7f09033d;
    private View view7f0902d8;
    private View view7f090390;
    private View view7f090258;
    private View view7f09025e;
    private View view7f09025b;
    private View view7f0902d5;
    private View view7f09003c;

    /**
     * Must run on the UI thread, as the annotation states, because it reads views and sets
     * listeners on them. If any required id is missing from source, ButterKnife's Utils throws and
     * names the field or method from the quoted description, so the layout must contain every id
     * below.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        // Lets the base binding do its own setup with the same target and source before this
        // screen's fields are assigned.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType both looks the view up and casts it, so a view of another class
        // under this id fails here rather than later inside the fragment.
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
        target.mUserID = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'mUserID'", TextView.class);
        target.mWelth = Utils.findRequiredViewAsType(source, R.id.welth, "field 'mWelth'", TextView.class);
        target.mVipStatus = Utils.findRequiredViewAsType(source, R.id.vip_status_view, "field 'mVipStatus'", TextView.class);
        target.mAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mAuthor'", TextView.class);
        // Kept as a plain View with no cast, so the line1 element can be any view type.
        target.viewAuthor = Utils.findRequiredView(source, R.id.line1, "field 'viewAuthor'");
        target.mBookTicketCount = Utils.findRequiredViewAsType(source, R.id.tvBookTicketCount, "field 'mBookTicketCount'", TextView.class);
        target.mRechargeTip = Utils.findRequiredViewAsType(source, R.id.recharge_tip, "field 'mRechargeTip'", TextView.class);
        target.mVipTimeTip = Utils.findRequiredViewAsType(source, R.id.vip_time_tip, "field 'mVipTimeTip'", TextView.class);
        // Looked up once and used twice, as the mBtnSignin field and as a click source. The
        // description text names both, so a missing id reports both uses.
        View view = Utils.findRequiredView(source, R.id.sign_in, "field 'mBtnSignin' and method 'onClick'");
        // castView checks that the view already found is a TextView. The uncast reference is the
        // one that gets the listener and is stored for unbind.
        target.mBtnSignin = Utils.castView(view, R.id.sign_in, "field 'mBtnSignin'", TextView.class);
        view7f0902d1 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before an earlier
        // click's handling has re-enabled clicks. That flag is shared by all such listeners, so of
        // two quick taps on different entries here only the first reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same onClick, so that method has to
                // tell the entries apart from the view it receives, for example by its id.
                target.onClick(p0);
            }
        });
        target.mTxtSignin = Utils.findRequiredViewAsType(source, R.id.ac_once_signin, "field 'mTxtSignin'", TextView.class);
        target.mSigninReward = Utils.findRequiredViewAsType(source, R.id.sigin_reward, "field 'mSigninReward'", TextView.class);
        // mVipView is stored as a generic View, so no type is checked for reacharge_vip.
        View view2 = Utils.findRequiredView(source, R.id.reacharge_vip, "field 'mVipView' and method 'onClick'");
        target.mVipView = view2;
        view7f090249 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMessageCount = Utils.findRequiredViewAsType(source, R.id.tvMessageCount, "field 'mMessageCount'", TextView.class);
        target.mWheelCount = Utils.findRequiredViewAsType(source, R.id.tvWheelCount, "field 'mWheelCount'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.score_view, "field 'mScrollView'", CustomScrollview.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mLLCoins = Utils.findRequiredViewAsType(source, R.id.ll_coins, "field 'mLLCoins'", LinearLayout.class);
        target.mFans = Utils.findRequiredViewAsType(source, R.id.tv_mine_fans, "field 'mFans'", TextView.class);
        target.mAttentions = Utils.findRequiredViewAsType(source, R.id.tv_mine_attention, "field 'mAttentions'", TextView.class);
        target.mCommunityInfo = Utils.findRequiredViewAsType(source, R.id.tv_community_info, "field 'mCommunityInfo'", TextView.class);
        // bindingPhone must be an ImageView for castView to succeed; otherwise construction fails
        // at this line.
        View view3 = Utils.findRequiredView(source, R.id.bindingPhone, "field 'mBindPhone' and method 'onClick'");
        target.mBindPhone = Utils.castView(view3, R.id.bindingPhone, "field 'mBindPhone'", ImageView.class);
        view7f090381 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_mine_title, "field 'rlTitleBar'", RelativeLayout.class);
        target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitleBar'", TextView.class);
        // From here on the views are click sources only. No fragment field receives them, so this
        // binding's own field is the only reference kept for clearing the listener.
        View source2 = Utils.findRequiredView(source, R.id.mine_heard, "method 'onClick'");
        view7f0900b9 = source2;
        source2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source3 = Utils.findRequiredView(source, R.id.book_money_balance, "method 'onClick'");
        view7f09025a = source3;
        source3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source4 = Utils.findRequiredView(source, R.id.continuous_sign_in, "method 'onClick'");
        view7f09033f = source4;
        source4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source5 = Utils.findRequiredView(source, R.id.recharge, "method 'onClick'");
        view7f090300 = source5;
        source5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source6 = Utils.findRequiredView(source, R.id.customer_service, "method 'onClick'");
        view7f090368 = source6;
        source6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source7 = Utils.findRequiredView(source, R.id.counsumpion_history, "method 'onClick'");
        view7f090365 = source7;
        source7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source8 = Utils.findRequiredView(source, R.id.read_history, "method 'onClick'");
        view7f090291 = source8;
        source8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source9 = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
        view7f0900af = source9;
        source9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source10 = Utils.findRequiredView(source, R.id.bookTicket, "method 'onClick'");
        view7f090258 = source10;
        source10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source11 = Utils.findRequiredView(source, R.id.wheel, "method 'onClick'");
        view7f09025e = source11;
        source11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source12 = Utils.findRequiredView(source, R.id.gameCenter, "method 'onClick'");
        view7f09025b = source12;
        source12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source13 = Utils.findRequiredView(source, R.id.mine_message, "method 'onClick'");
        view7f090390 = source13;
        source13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source14 = Utils.findRequiredView(source, R.id.feedback, "method 'onClick'");
        view7f09033d = source14;
        source14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source15 = Utils.findRequiredView(source, R.id.ll_mine_community, "method 'onClick'");
        view7f0902d8 = source15;
        source15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View source16 = Utils.findRequiredView(source, R.id.ll_mine_attention, "method 'onClick'");
        view7f0902d5 = source16;
        source16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last lookup. A missing id at any earlier step would have thrown before
        // reaching here, leaving the later views without listeners and this binding unfinished.
        View source17 = Utils.findRequiredView(source, R.id.ll_mine_fans, "method 'onClick'");
        view7f09003c = source17;
        source17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor. It clears the fragment's view fields and the listeners so the
     * fragment no longer points at these views, then lets the base binding clear its own state.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so the binding is already marked unbound even if a later
        // line throws.
        this.target = null;

        // Only the fields the constructor set on the fragment are nulled; the click-only views
        // never had a fragment field.
        target.mUserIcon = null;
        target.mUserID = null;
        target.mWelth = null;
        target.mVipStatus = null;
        target.mAuthor = null;
        target.viewAuthor = null;
        target.mBookTicketCount = null;
        target.mRechargeTip = null;
        target.mVipTimeTip = null;
        target.mBtnSignin = null;
        target.mTxtSignin = null;
        target.mSigninReward = null;
        target.mVipView = null;
        target.mMessageCount = null;
        target.mWheelCount = null;
        target.mScrollView = null;
        target.mUserName = null;
        target.mLLCoins = null;
        target.mFans = null;
        target.mAttentions = null;
        target.mCommunityInfo = null;
        target.mBindPhone = null;
        target.rlTitleBar = null;
        target.tvTitleBar = null;
        // Removing the listener drops the inner class that captured target, so a view that
        // outlives the fragment does not keep it reachable. Nulling the field then releases the
        // view itself.
        this.view7f0902d1.setOnClickListener(null);
        this.view7f0902d1 = null;
        this.view7f090249.setOnClickListener(null);
        this.view7f090249 = null;
        this.view7f090381.setOnClickListener(null);
        this.view7f090381 = null;
        this.view7f0900b9.setOnClickListener(null);
        this.view7f0900b9 = null;
        this.view7f09025a.setOnClickListener(null);
        this.view7f09025a = null;
        this.view7f09033f.setOnClickListener(null);
        this.view7f09033f = null;
        this.view7f090300.setOnClickListener(null);
        this.view7f090300 = null;
        this.view7f090368.setOnClickListener(null);
        this.view7f090368 = null;
        this.view7f090365.setOnClickListener(null);
        this.view7f090365 = null;
        this.view7f090291.setOnClickListener(null);
        this.view7f090291 = null;
        this.view7f0900af.setOnClickListener(null);
        this.view7f0900af = null;
        this.view7f090258.setOnClickListener(null);
        this.view7f090258 = null;
        this.view7f09025e.setOnClickListener(null);
        this.view7f09025e = null;
        this.view7f09025b.setOnClickListener(null);
        this.view7f09025b = null;
        this.view7f090390.setOnClickListener(null);
        this.view7f090390 = null;
        this.view7f09033d.setOnClickListener(null);
        this.view7f09033d = null;
        this.view7f0902d8.setOnClickListener(null);
        this.view7f0902d8 = null;
        this.view7f0902d5.setOnClickListener(null);
        this.view7f0902d5 = null;
        this.view7f09003c.setOnClickListener(null);
        this.view7f09003c = null;

        // Runs last, after this class's own cleanup; leaving it out would keep the base binding's
        // references set.
        super.unbind();
    }
}
