/*
 * Hosts a two-tab pager with a received-messages fragment and a published-messages fragment, plus
 * a filter popup opened from the top bar. Each tab keeps its own filter code (0, 1 or 2) in
 * receivePos or publishPos. Choosing a filter stores the code, updates the label, passes the code
 * to that tab's fragment as a type string and reloads it. Switching pages restores the saved label
 * and, if the popup exists, its check mark. The back key goes first to the base class's fragment,
 * then to the back stack.
 */
package com.fenbemex.inovel.ui.main.mine.community;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.Fragment_Tab_Adapter;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.ui.main.mine.community.publish.MyPublishFragment;
import com.fenbemex.inovel.ui.main.mine.community.receive.MyReceiveFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 类的用途：社区消息页面
 */

public class CommunityMessagePage extends BaseActivity {

    @BindView(R.id.tab_fragment_title)
    TabLayout tabLayout;
    @BindView(R.id.vp_fragment_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    private FragmentStatePagerAdapter fAdapter;
    private List<Fragment> list_fragment;
    private List<String> list_title; //tab名称列表
    private MyReceiveFragment myReceiveFragment;
    private MyPublishFragment myPublishFragment;
    TopPopWindow basePopWindow;

    /**
     * Both codes start at 0, which setTopStr shows as "全部". Each tab keeps its own code, so
     * switching pages brings back that tab's last choice instead of the other tab's.
     */
    private int receivePos;
    private int publishPos;


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_community_message;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each fragment starts with an empty type string. After a popup choice the type becomes
        // the code as text, for example code 2 becomes "2".
        myReceiveFragment = new MyReceiveFragment();
        myReceiveFragment.setType("");
        myPublishFragment = new MyPublishFragment();
        myPublishFragment.setType("");
        list_fragment = new ArrayList<Fragment>();
        list_fragment.add(myReceiveFragment);
        list_fragment.add(myPublishFragment);

        list_title = new ArrayList<String>();
        list_title.add("我收到的");
        list_title.add("我发布的");

//TabLayout.MODE_FIXED（不可滑动）／TabLayout.MODE_SCROLLABLE（可滑动）
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // This keeps the tab indicator in step with swipes. The second listener added below is
        // independent of it and only handles filter state.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        fAdapter = new Fragment_Tab_Adapter(getSupportFragmentManager(), list_fragment, list_title);
        viewPager.setAdapter(fAdapter);
//给TabLayout设置适配器
        tabLayout.setupWithViewPager(viewPager);

        // Start on the received tab so the view agrees with receivePos and publishPos, which are
        // both still 0 here.
        viewPager.setCurrentItem(0);
        tabLayout.getTabAt(0).select();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the received tab and any other page is the published tab. The popup is
                // created lazily, so its check mark can only be refreshed once it exists.
                if(position==0){//收到的
                    setTopStr(receivePos,true);
                    if(basePopWindow!=null)
                    basePopWindow.setVisibityPos(receivePos);
                }else{//发布的
                    setTopStr(publishPos,false);
                    if(basePopWindow!=null)
                    basePopWindow.setVisibityPos(publishPos);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initListener() {
        llBack.setOnClickListener(v -> finish());
        // The popup is built on the first click and reused afterwards. Its callback reads the
        // current page when the choice is made, so one callback serves both tabs.
        llTag.setOnClickListener(v -> {
            if (basePopWindow == null) {
                basePopWindow = new TopPopWindow(this);
                // The initial check mark is on "all" (code 0). v1 is the code reported by the row
                // that was tapped.
                basePopWindow.setData(0, v1 -> {
                    if(viewPager!=null) {
                        if (viewPager.getCurrentItem() == 0){//收到的
                            receivePos=v1;
                            setTopStr(v1,true);
                            myReceiveFragment.setType(""+v1);
                            // initData runs directly after setType so the list reloads with the
                            // new filter, without waiting for a page change.
                            myReceiveFragment.initData();
                        }
                        else {//发布的
                            publishPos=v1;
                            setTopStr(v1,false);
                            myPublishFragment.setType(""+v1);
                            myPublishFragment.initData();
                        }
                    }
                    basePopWindow.dismiss();
                });
            }
            // Rows are relabelled before every show. Page 1 gets the published-tab labels and page
            // 0 gets the received-tab labels.
            if(viewPager!=null)
                basePopWindow.setStyle(viewPager.getCurrentItem());
            basePopWindow.showAsDropDown(rlTopBar);
        });
    }

    /**
     * Maps a filter code to the top-bar label for the given tab. For example, receive=true with
     * v1=2 gives "只看点赞", and receive=false with v1=1 gives "我的帖子". Any other code, including 0,
     * gives "全部".
     */
    private void setTopStr(int v1,boolean receive) {
        if(receive) {
            if (v1 == 1) {
                tv_tag.setText("只看评论");
            } else if (v1 == 2) {
                tv_tag.setText("只看点赞");
            } else {
                tv_tag.setText("全部");
            }
        }
        else{
            if (v1 == 1) {
                tv_tag.setText("我的帖子");
            } else if (v1 == 2) {
                tv_tag.setText("我的评论");
            } else {
                tv_tag.setText("全部");
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void injectorCompontent() {
        // Injection through the activity component must run before injected fields are used. The
        // base class decides when this is called.
        getActivityComponent().inject(this);
    }

    /**
     * If the base class's current fragment returns true, it has consumed the event and nothing
     * else happens. Otherwise an empty back stack closes the activity and a non-empty one pops one
     * entry. An IllegalStateException from popBackStack is swallowed, so the key press then does
     * nothing.
     */
    @Override
    public void onBackPressed() {
        if (mFragment != null && mFragment.onBackPressed()) {
            // 如果Fragment消费了这次返回事件
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            } else {
                try {
                    getSupportFragmentManager().popBackStack();
                } catch (IllegalStateException ignored) {
                }
            }
        }
    }

}
