/*
 * Runs the community screen, which has a two-page ViewPager and a topic overlay (mConverView) that
 * holds a flow layout of topics. Both pages are CommunityFocusFragment instances: the first
 * follows topicId and the second is fixed to "-2". Tapping the first indicator tab again toggles
 * the overlay, and topics are loaded from the preference cache when none are held. Picking a topic
 * stores its id, retargets and reloads the first page, and renames the first tab. Topic lists
 * reach initShowTypeData through setData, from the view callback or the cache. Paging, tab
 * changes, pausing and tapping the overlay all hide it and reset the tab arrow to the down icon.
 */
package com.fenbemex.inovel.ui.main.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.data.models.CommunityTopModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.community.PostSendPage.PostSendPage;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommunityFragment extends BaseFragment implements CommunityView<List<CommunityTopModel>> {
    @Inject
    CommunityPresenter mPresenter;
    @BindView(R.id.fragment_community_page)
    ViewPager mViewPager;
    @BindView(R.id.fragment_community_indicator)
    ViewPagerIndicator mViewPagerIndicator;
    @BindView(R.id.CommunityShowType)
    AutoFlowLayout mShowType;
    @BindView(R.id.converView)
    View mConverView;
    @BindView(R.id.iv_send_post)
    ImageView mSendPost;

    StoreAdapter mStoreAdapter;

    List<String> mTitles = new ArrayList<>();
    List<Fragment> mViews = new ArrayList<>();

    /**
     * Tab text currently painted white as the selection. It turns grey when another tab takes
     * over, and it is set to null when a tap leaves the tapped view unselected, which also stops
     * the first-tab rename.
     */
    private TextView SelectTextView;
    /**
     * Topics shown in the overlay, with a recommend entry placed first when the incoming list
     * lacks one. Null or empty means the cache lookup runs the next time the overlay opens.
     */
    private LinkedList<CommunityTopModel> mTypeList;
    private CommunityFocusFragment followFocusFragment, communityFocusFragment;
    /**
     * Topic id for the first page. "-1" is also the id given to the recommend entry added in
     * initShowTypeData, so the starting state matches that entry.
     */
    private String topicId = "-1";


    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // The presenter can only be attached once it has been injected, so this call must follow
        // inject().
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_community_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        whiteStatusBar();

        // The two pages differ only by topic id: this one is retargeted whenever a topic is
        // picked, while the second stays pinned to "-2".
        communityFocusFragment = new CommunityFocusFragment();
        communityFocusFragment.setTopicId(topicId);
        followFocusFragment = new CommunityFocusFragment();
        followFocusFragment.setTopicId("-2");
        // Titles and pages are added in the same order, so index 0 is the recommend tab whose
        // title notifyFirstText later replaces.
        mTitles.add(ResUtil.getString(getContext(), R.string.community_recommend));
        mTitles.add(ResUtil.getString(getContext(), R.string.community_focus));
        mViews.add(communityFocusFragment);
        mViews.add(followFocusFragment);
        mStoreAdapter = new StoreAdapter(getChildFragmentManager(), mViews, mTitles);
        mViewPager.setAdapter(mStoreAdapter);


        mViewPagerIndicator.setTabItemTitles(mTitles);
        // Starts on page 0. The down arrow on tab 0 shows that tapping that tab again opens the
        // topic overlay.
        mViewPagerIndicator.setViewPager(mViewPager, 0);
        mViewPagerIndicator.setTriangleWidthPercent(5);
        mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_down);

    }

    @Override
    public void initListener() {
        // Every path that hides the overlay also resets tab 0 to the down arrow, so the icon stays
        // in step with visibility.
        mConverView.setOnClickListener(v -> {
            mConverView.setVisibility(View.GONE);
            mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_down);
        });

        // A user who is not logged in goes to the login screen instead of the post editor. The
        // analytics event fires in both cases.
        mSendPost.setOnClickListener(view -> {
            if (mPresenter.isLogin()) {
                startActivity(PostSendPage.class);
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_publish);

        });

        // Only a repeat tap on tab 0 toggles the overlay. Repeat taps on other tabs do nothing.
        mViewPagerIndicator.setOnTitleItemRepeatClick(position -> {
            if (position == 0) {
                if (mConverView.getVisibility() == View.VISIBLE) {
                    mConverView.setVisibility(View.GONE);
                    mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_down);
                } else {
                    //从缓存中取（如果有）
                    if (mTypeList == null || mTypeList.size() == 0) {
                        // The cached response under "post_send_topic" is read only when no topics
                        // are held, so a list already delivered through setData is never replaced
                        // here.
                        Response<List<CommunityTopModel>> mResponse = (Response<List<CommunityTopModel>>) PreferenceUtil.getInstance().getObject("post_send_topic", (Class) null);
                        if (mResponse != null && mResponse.data != null) {
                            List<CommunityTopModel> mDatas = mResponse.data;
                            if (mDatas != null && mDatas.size() > 0) {
                                // Going through setData applies the same non-empty check and
                                // flow-layout rebuild as presenter data.
                                setData(mDatas);
                            }
                        }
                    }
                    // The overlay opens even when no topics were found, and shows whatever flow
                    // layout was last built.
                    mConverView.setVisibility(View.VISIBLE);
                    mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_up);
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Runs on every scroll-state change, so one swipe collapses the overlay as soon as
                // dragging starts and reports the event several times.
                mConverView.setVisibility(View.GONE);
                mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_down);
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_recommend_tab);
            }
        });

    }

    @Override
    public void initData() {
    }


    @Override
    public void setData(List<CommunityTopModel> mData) {
        // Null or empty lists are ignored, and the current topics stay shown.
        if (mData != null && mData.size() > 0) {
            initShowTypeData(mData);
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public void onTabChanged(int tabNumber) {
        // Views may be null here because unbinding sets them to null, so each one is checked.
        if (mConverView != null) {
            mConverView.setVisibility(View.GONE);
        }
        if (mViewPagerIndicator != null) {
            mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_down);
        }

    }

    private void initShowTypeData(List<CommunityTopModel> mData) {
        // When the flow layout is unbound the data is dropped without touching mTypeList.
        if (mShowType == null) return;

        if (mTypeList == null) {
            mTypeList = new LinkedList<>();
        }
        // The list is cleared and refilled instead of replaced, because the adapter and getView
        // below read this same list object.
        mTypeList.clear();
        mTypeList.addAll(mData);

        // Recommend is matched by display name, not by id. For example, [A, B] becomes
        // [Recommend("-1"), A, B], while a list that already has an entry with that name is kept
        // as it is.
        boolean isContains = false;
        for (CommunityTopModel temp : mData) {
            if (getString(R.string.community_recommend).equals(temp.name)) {
                isContains = true;
                break;
            }
        }
        if (!isContains) {
            CommunityTopModel recommend = new CommunityTopModel();
            recommend.id = "-1";
            recommend.name = getString(R.string.community_recommend);
            mTypeList.addFirst(recommend);
        }

        mShowType.clearViews();
        mShowType.setAdapter(new com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter<CommunityTopModel>(mTypeList) {
            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(CommunityFragment.this.getContext()).inflate(R.layout.view_feedback_type_tab, null);
                TextView textView = (TextView) view.findViewById(R.id.tab);
                textView.setText(mTypeList.get(position).name);
                // The entry named like the recommend string starts selected and white each time
                // the views are built, whatever the current topicId is.
                if (CommunityFragment.this.getString(R.string.community_recommend).equals(mTypeList.get(position).name)) {
                    view.setSelected(true);
                    mShowType.setSelectedView(view);
                    textView.setTextColor(CommunityFragment.this.getResources().getColor(R.color.white));
                    SelectTextView = textView;
                }
                return view;
            }
        });

        mShowType.setOnItemClickListener((position, view) -> {
            final com.baidu.mawmd.corelib.widgets.flowlayout.FlowAdapter adapter = mShowType.getAdapter();
            if (position < adapter.getCount()) {
                if (adapter != null && adapter.getItem(position) != null) {
                    // Tapping the topic that equals topicId forces its view selected, so the
                    // branch below keeps it highlighted. topicId then takes the tapped id in every
                    // case.
                    if (EmptyUtil.isNotEmpty(topicId) && topicId.equals(((CommunityTopModel) adapter.getItem(position)).id)) {
                        view.setSelected(true);
                        mShowType.setSelectedView(view);
                    }
                    topicId = ((CommunityTopModel) adapter.getItem(position)).id;
                }
                TextView textView = (TextView) view.findViewById(R.id.tab);
                // If the view is selected, the previous highlight turns grey and this tab turns
                // white. Otherwise this tab turns grey and nothing is tracked, so the first tab
                // keeps its title.
                if (view.isSelected()) {
                    if (SelectTextView != null) {
                        SelectTextView.setTextColor(getResources().getColor(R.color.common_color_999999));
                    }
                    textView.setTextColor(getResources().getColor(R.color.white));
                    SelectTextView = textView;
                } else {
                    textView.setTextColor(getResources().getColor(R.color.common_color_999999));
                    SelectTextView = null;
                }
                // 通知viewpager标题
                if (SelectTextView != null) {
                    mViewPagerIndicator.notifyFirstText(SelectTextView.getText().toString().trim());
                }

                // The first page is retargeted and reloaded on every valid tap, even when topicId
                // did not change.
                communityFocusFragment.setTopicId(topicId);
                communityFocusFragment.initData();
                mConverView.setVisibility(View.GONE);
                mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_down);

                //Umeng
                Map<String, String> params = new HashMap<>();
                if (adapter.getItem(position) != null) {
                    if (EmptyUtil.isEmpty(((CommunityTopModel) adapter.getItem(position)).name)) {
                        ((CommunityTopModel) adapter.getItem(position)).name = "";
                    }
                    params.put("name", ((CommunityTopModel) adapter.getItem(position)).name);
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommunityParams.EVENT_ID_community_event_plate);
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen hides the overlay so it is closed on return.
        mConverView.setVisibility(View.GONE);
        mViewPagerIndicator.setChildAtDrawable(0, R.drawable.ic_black_down);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mStoreAdapter.clear();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is shown again. initView applied whiteStatusBar once, at
        // creation.
        if (!hidden) {
            statusBar();
        }
    }

}
