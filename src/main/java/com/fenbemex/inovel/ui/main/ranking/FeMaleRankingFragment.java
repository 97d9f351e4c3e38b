/*
 * Builds the female ranking screen as a tab strip of six RankingFragment pages and reports tab
 * clicks to analytics. initView gives each page a Bundle from buildBundle, where the index picks
 * both the ranking key and the female data-acquisition key. It then hands the list to the TabView
 * along with the child fragment manager. initListener installs a click handler that sends one
 * fixed event per tab position, an event carrying the tab title, and a log line. The tab index is
 * shared by the list order, the bundle index and the switch cases.
 */
package com.fenbemex.inovel.ui.main.ranking;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ap.widget.tabview.TabChild;
import com.ap.widget.tabview.TabView;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.common.constants.Constant;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 女生榜单界面
 */
public class FeMaleRankingFragment extends BaseFragment {

    @BindView(R.id.ranking_tabView)
    TabView mTabView;

    /**
     * Left empty because this class declares no injected fields.
     */
    @Override
    protected void injectorCompontent() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_male_ranking_layout;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Positions 0 to 5 come from the order of the add calls below. Each must match the index
        // given to buildBundle and the case number in initListener, or a tab would load one
        // ranking and report another.
        List<TabChild> tabChildList = new ArrayList<>();

        TabChild originalRankingFragment = new TabChild(getResources().getString(R.string.original_ranking), new RankingFragment(), buildBundle(0));
        TabChild hotSaleRankingFragment = new TabChild(getResources().getString(R.string.hot_sale_ranking), new RankingFragment(), buildBundle(1));
        TabChild finishedRankingFragment = new TabChild(getResources().getString(R.string.finished_ranking), new RankingFragment(), buildBundle(2));
        TabChild potentialRankingFragment = new TabChild(getResources().getString(R.string.potential_ranking), new RankingFragment(), buildBundle(3));
        TabChild popularityRankingFragment = new TabChild(getResources().getString(R.string.popularity_ranking), new RankingFragment(), buildBundle(4));
        TabChild chasingBooksRankingFragment = new TabChild(getResources().getString(R.string.chasing_books_ranking), new RankingFragment(), buildBundle(5));

        tabChildList.add(originalRankingFragment);
        tabChildList.add(hotSaleRankingFragment);
        tabChildList.add(finishedRankingFragment);
        tabChildList.add(potentialRankingFragment);
        tabChildList.add(popularityRankingFragment);
        tabChildList.add(chasingBooksRankingFragment);

        // Passing the child fragment manager keeps the page fragments owned by this fragment
        // rather than by its activity.
        mTabView.setTabViewChild(tabChildList, getChildFragmentManager());
        mTabView.setBackgroundResource(R.color.common_base_bg);

    }

    @Override
    public void initListener() {

        // A position outside 0 to 5 falls through the switch with no fixed event sent, but the
        // title event and the log still run.
        mTabView.setOnTabChildClickListener((position, icon, title) -> {
            switch (position) {
                case 0:
                    EventAnalytics.getInstance().onEvent("e1e1d701f53ec7acd666f10845f29ddf", "");
                    break;
                case 1:
                    EventAnalytics.getInstance().onEvent("1c0def5f65b158b48ceedb104fd3e7eb", "");
                    break;
                case 2:
                    EventAnalytics.getInstance().onEvent("cce8d9432e97c9b1d110b4701de30fd9", "");
                    break;
                case 3:
                    EventAnalytics.getInstance().onEvent("9ab605a92496f9baaa04b1f8841352b5", "");
                    break;
                case 4:
                    EventAnalytics.getInstance().onEvent("82b4db63bb0d7b7eb50d5cda7ddb6c48", "");
                    break;
                case 5:
                    EventAnalytics.getInstance().onEvent("698148613e54d9f7bb676beccc6d3663", "");
                    break;
            }

            // The title goes under "name", so one event id covers every tab and the tab is told
            // apart by its text.
            HashMap<String, String> umengMap = new HashMap<>();
            umengMap.put("name", title.getText().toString());
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventCommonParams.EVENT_ID_rank_event_list, umengMap);

            L.e("tab position = " + position + "  tab name = " + title.getText().toString());
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Indexes both key arrays with position, so each array needs an entry at every position from 0
     * to 5, or building the tabs throws ArrayIndexOutOfBoundsException. Position 2, for example,
     * pairs RANKING_KEYS[2] with FEMALE_DATA_ACQUISITIONS_KEYS[2], and the gender is always
     * "female".
     */
    private Bundle buildBundle(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("page_key", Constant.RANKING.RANKING_KEYS[position]);
        bundle.putString("data_acquisitions_key", Constant.RANKING.FEMALE_DATA_ACQUISITIONS_KEYS[position]);
        bundle.putString("gender_key", "female");
        return bundle;
    }


}
