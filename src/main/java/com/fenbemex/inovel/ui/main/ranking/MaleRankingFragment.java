/*
 * Builds the male ranking screen: six RankingFragment tabs, each given a Bundle naming a ranking
 * key, a male data-acquisition key and the gender "male". initView hands the tab list to the
 * TabView through the child fragment manager. initListener sends one fixed analytics event per tab
 * position and logs the click. The tab index is shared by the order of the add calls, the
 * buildBundle argument and the switch cases, so all three must change together.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 男生榜单界面
 */
public class MaleRankingFragment extends BaseFragment {

    @BindView(R.id.ranking_tabView)
    TabView mTabView;

    /**
     * Nothing to inject, as the class declares no injected fields.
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
        // The order of the add calls below sets the tab positions 0 to 5 that the click listener
        // receives.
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

        // Using the child fragment manager keeps the pages nested under this fragment.
        mTabView.setTabViewChild(tabChildList, getChildFragmentManager());
        mTabView.setBackgroundResource(R.color.common_base_bg);

    }

    @Override
    public void initListener() {

        mTabView.setOnTabChildClickListener((position, icon, title) -> {

            // Only positions 0 to 5 send an event. Unlike the female screen, no title-based event
            // is sent here, only the log line.
            switch (position) {
                case 0:
                    EventAnalytics.getInstance().onEvent("4849084c021d5613025bb2632a026aef", "");
                    break;
                case 1:
                    EventAnalytics.getInstance().onEvent("760eb319e443093578a14ffa06e13b78", "");
                    break;
                case 2:
                    EventAnalytics.getInstance().onEvent("fe846aaf1bc781494f49beea20807ec7", "");
                    break;
                case 3:
                    EventAnalytics.getInstance().onEvent("54c9e18d27e10fa643f5dba623193539", "");
                    break;
                case 4:
                    EventAnalytics.getInstance().onEvent("8a38d5bf79d75ace15647f85e728b5f1", "");
                    break;
                case 5:
                    EventAnalytics.getInstance().onEvent("0a817a2c542f553cd2f7b25cdc54e430", "");
                    break;
            }

            L.e("tab position = " + position + "  tab name = " + title.getText().toString());
        });

    }

    @Override
    public void initData() {

    }

    /**
     * Uses MALE_DATA_ACQUISITIONS_KEYS at the same index as RANKING_KEYS, so both arrays need an
     * entry at each position from 0 to 5. Position 4, for example, gives RANKING_KEYS[4] with
     * MALE_DATA_ACQUISITIONS_KEYS[4].
     */
    private Bundle buildBundle(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("page_key", Constant.RANKING.RANKING_KEYS[position]);
        bundle.putString("data_acquisitions_key", Constant.RANKING.MALE_DATA_ACQUISITIONS_KEYS[position]);
        bundle.putString("gender_key", "male");
        return bundle;
    }

}
