/*
 * Shows one member's profile page. The header holds the avatar, name, sex, author and VIP badges,
 * the follow and fan counts and a follow button, and below it a tabbed pager holds three fragments
 * for the same member. start() puts the member id in the intent, initView reads it back, and it
 * then feeds both the fragments' constructors and the presenter requests made in initData. The
 * presenter answers through setProfile, setFollowFansNum and setIsFollowed. The model stored by
 * setProfile is what the follow button reads to choose follow or unfollow, and setIsFollowed
 * changes that model and the shown fan count in place. The toolbar fades in as the app bar
 * collapses.
 */
package com.fenbemex.inovel.ui.main.PersonPage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.data.models.PersonalInfoModel;
import com.fenbemex.inovel.data.models.PersonalNumModel;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.PersonPage.Ideas.IdeasFragment;
import com.fenbemex.inovel.ui.main.PersonPage.bookshelf.PersonShelfFragment;
import com.fenbemex.inovel.ui.main.PersonPage.post.PostFragment;
import com.fenbemex.inovel.ui.main.mine.followAndfans.FansActivity;
import com.fenbemex.inovel.utils.TextUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 个人主页
 */
public class PersonalPage extends BaseActivity implements AppBarLayout.OnOffsetChangedListener, PersonalView {

    /**
     * Injected and attached in injectorCompontent; initData and the follow button both call it, so
     * it must be set before either runs.
     */
    @Inject
    PersonalPresenter mPresenter;
    @BindView(R.id.recy_app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.view_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_back)
    ImageView mBackIcon;
    @BindView(R.id.iv_back_)
    ImageView mBackIcon_;
    @BindView(R.id.tv_toolbar_title)
    TextView mTitleBar;
    @BindView(R.id.coordinatior_layout)
    CoordinatorLayout mCollapsingToolbarLayout;
    @BindView(R.id.person_icon)
    SimpleDraweeView mPersonIcon;
    @BindView(R.id.tv_name)
    TextView mPersonName;
    @BindView(R.id.tv_person_vip)
    TextView mPersonVip;
    @BindView(R.id.tv_person_author)
    TextView mPersonAuhtor;
    @BindView(R.id.view_line)
    View mViewAuthor;
    @BindView(R.id.tv_follow_num)
    TextView mPersonFollowNum;
    @BindView(R.id.tv_fans)
    TextView mPersonFans;
    @BindView(R.id.btn_follow)
    TextView mPersonFollow;
    @BindView(R.id.iv_sex_tag)
    ImageView mSexTag;
    @BindView(R.id.personal_content)
    ViewPager mViewPager;
    @BindView(R.id.personal_indicator)
    TabLayout tabLayout;

    /**
     * mViews and mTitles are parallel lists: the title at index i labels the fragment at index i
     * when StoreAdapter builds the tabs.
     */
    List<Fragment> mViews;
    List<String> mTitles;
    StoreAdapter mStoreAdapter;
    /**
     * Read from the "member_id" extra in initView; null when the activity was started without that
     * extra.
     */
    String mMemberId;
    /**
     * Null until the first setProfile call, so before the profile arrives the follow button only
     * logs its event and does nothing else.
     */
    PersonalInfoModel personalInfo;

    /**
     * The extra key here must match the one initView reads, or mMemberId stays null.
     */
    public static void start(Context context, String memberId) {
        Intent intent = new Intent(context, PersonalPage.class);
        intent.putExtra("member_id", memberId);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent()
                .inject(this);
        // Attached straight after injection so the presenter's callbacks can reach this activity.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_page;
    }

    @Override
    protected void initTitleBar() {
        // The base title bar is hidden because this page draws its own collapsing toolbar.
        mPTitleBarView.setVisibility(View.GONE);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null outline provider gives the app bar no outline, so it casts no elevation
            // shadow on the content below.
            mAppBarLayout.setOutlineProvider(null);
            mCollapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        // With the collapsing layout's own title off, only mTitleBar shows a title.
        collapsingToolbarLayout.setTitleEnabled(false);
        mAppBarLayout.addOnOffsetChangedListener(this);
        mToolbar.setBackgroundResource(R.color.accent);
        mTitleBar.setTextColor(this.getResources().getColor(R.color.white));
        // Placeholder title that setProfile replaces with the nickname or the default name.
        mTitleBar.setText("云客");
        Intent intent = this.getIntent();
        mMemberId = intent.getStringExtra("member_id");

        mTitles = new ArrayList<>();
        // Order must match the fragments added below: shelf, ideas, posts.
        mTitles.add(ResUtil.getString(this,R.string.tip_book_shelf));
        mTitles.add(ResUtil.getString(this,R.string.tip_ideas));
        mTitles.add(ResUtil.getString(this,R.string.tip_post));
        mViews = new ArrayList<>();
        mViews.add(new PersonShelfFragment(mMemberId));
        mViews.add(new IdeasFragment(mMemberId));
        mViews.add(new PostFragment(mMemberId));
    }

    @Override
    protected void initListener() {
        mBackIcon.setOnClickListener(view -> finish());
        mBackIcon_.setOnClickListener(view -> finish());
        // A logged-out user is sent to login. A logged-in user with a loaded profile unfollows
        // when following_status is "2" and follows otherwise. The analytics event is sent in every
        // case.
        mPersonFollow.setOnClickListener(view -> {
            if (mPresenter.isLogin()) {
                // 关注or取关
                if (personalInfo != null) {
                    if ("2".equals(personalInfo.following_status)) {
                        mPresenter.deleteFollowed(mMemberId);
                    } else {
                        mPresenter.getFollowed(mMemberId);
                    }
                }
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
            // 云客 关注 umeng记录
            UmengEventUtil.getInstance().event(this, UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_person_follow);
        });
    }

    @Override
    protected void initData() {
        mPresenter.getProfile(mMemberId);
        mPresenter.getFollowedNum(mMemberId);

        // Pager setup runs 100 ms later, so mStoreAdapter stays null until then.
        ForegroundTracker.postDelayed(() -> {
            tabLayout.setTabMode(tabLayout.MODE_FIXED);
            // Posted, so the width is applied after setupWithViewPager below has created the tabs.
            tabLayout.post(() -> {
                /**
                 * 设置TabLayout宽度
                 * */
                ViewUtil.setTabWidth(PersonalPage.this, tabLayout, 80);
            });
            mStoreAdapter = new StoreAdapter(getSupportFragmentManager(), mViews, mTitles);
            mViewPager.setAdapter(mStoreAdapter);
            // A limit of 3 is more than the 2 neighbours a three-page pager can have, so all
            // fragments stay alive.
            mViewPager.setOffscreenPageLimit(3);
            tabLayout.setupWithViewPager(mViewPager);
        }, 100L);
    }

    @Override
    public void showError() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered while resumed and removed in onPause, so the toolbar alpha
        // only tracks scrolling while the page is in the foreground.
        mAppBarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAppBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if the activity is destroyed before the delayed pager setup has run.
        if (mStoreAdapter != null) {
            mStoreAdapter.clear();
        }
        System.gc();
    }


    /**
     * The follow row and the fans row both open FansActivity for this member and differ only in
     * the int passed (3 or 4).
     */
    @OnClick({R.id.ll_fans, R.id.ll_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_follow:
                FansActivity.start(this, 3, mMemberId);
                break;
            case R.id.ll_fans:
                FansActivity.start(this, 4, mMemberId);
                break;
        }
    }

    @Override
    public void setProfile(PersonalInfoModel info) {
        // Kept so the follow button and setIsFollowed can read and update following_status.
        this.personalInfo = info;
        if (EmptyUtil.isNotEmpty(info.headimgurl)) {
            if (info.headimgurl.startsWith("//")){
                info.headimgurl = "https:" + info.headimgurl;
            }
            mPersonIcon.setImageURI(Uri.parse(info.headimgurl));
        } else {
            mPersonIcon.setImageResource(R.drawable.ic_default_head);
        }
        if (TextUtils.isNoEmpty(info.nickname)) {
            mPersonName.setText(info.nickname);
            mTitleBar.setText(info.nickname);
        } else {
            mPersonName.setText(getString(R.string.default_name));
            mTitleBar.setText(getString(R.string.default_name));
        }
        // Only "1" gives the unselected tag state; any other value, null included, gives the
        // selected state.
        if ("1".equals(info.sex)) {
            mSexTag.setSelected(false);
        } else {
            mSexTag.setSelected(true);
        }
        if ("1".equals(info.is_author)) {//是作者
            mViewAuthor.setVisibility(View.VISIBLE);
            mPersonAuhtor.setVisibility(View.VISIBLE);
        } else {
            mViewAuthor.setVisibility(View.GONE);
            mPersonAuhtor.setVisibility(View.GONE);
        }
        // vip_status "1" shows the member label in its selected style; anything else shows the
        // ordinary label.
        mPersonVip.setText("1".equals(info.vip_status) ? "会员" : "普通");
        mPersonVip.setSelected("1".equals(info.vip_status));
        // "2" is the following code, the same value the follow button checks and setIsFollowed
        // writes.
        if ("2".equals(info.following_status)) {
            mPersonFollow.setSelected(true);
            mPersonFollow.setText("已关注");
        } else {
            mPersonFollow.setSelected(false);
            mPersonFollow.setText("+ 关注");
        }
        // The follow button is hidden when the profile id equals the logged-in user's id; an empty
        // id leaves it visible.
        if (EmptyUtil.isNotEmpty(info.id) && info.id.equals(mPresenter.getUserHelper().userId())) {
            // 自己
            mPersonFollow.setVisibility(View.GONE);
        } else {
            mPersonFollow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFollowFansNum(PersonalNumModel info) {
        // A blank count leaves the previously shown text in place.
        if (info != null) {
            if (TextUtils.isNoEmpty(info.following_count)) {
                mPersonFollowNum.setText(info.following_count);
            }

            if (TextUtils.isNoEmpty(info.follower_count)) {
                mPersonFans.setText(info.follower_count);
            }
        }
    }

    @Override
    public void setIsFollowed(boolean status) {
        if (status) {
            mPersonFollow.setSelected(true);
            mPersonFollow.setText("已关注");
            personalInfo.following_status = "2";//已经关注


            String countStr = mPersonFans.getText().toString().trim();
            int countNum = Integer.parseInt(countStr);
            mPersonFans.setText((countNum + 1) + "");
        } else {
            mPersonFollow.setSelected(false);
            mPersonFollow.setText("+ 关注");
            // "1" marks not following; the follow button treats any value other than "2" that way.
            personalInfo.following_status = "1";//没有关注

            String countStr = mPersonFans.getText().toString().trim();
            int countNum = Integer.parseInt(countStr);
            if (countNum > 0) {
                mPersonFans.setText((countNum - 1) + "");
            } else {
                mPersonFans.setText("0");
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Alpha is the fraction of the total scroll range already scrolled. Offset 0 gives 0
        // (transparent), offset -150 with a range of 300 gives 0.5, and fully collapsed gives 1.
        float alpha = (float) Math.abs(verticalOffset) / (float) appBarLayout.getTotalScrollRange() * 1.0f;
        mToolbar.setAlpha(alpha);
    }
}
