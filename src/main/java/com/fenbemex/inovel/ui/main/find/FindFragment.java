/*
 * Shows four FindPagerFragment pages in a ViewPager. initView sets the pager's margin and scale.
 * initData builds the pages, each carrying a "page_key" and "page_title" bundle from buildBundle,
 * and hands them to a FindPagerAdapter. The adapter uses the child fragment manager because the
 * pages are nested inside this fragment.
 */
package com.fenbemex.inovel.ui.main.find;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.FindPagerAdapter;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.data.DataManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindFragment extends BaseFragment {

    @BindView(R.id.find_view_pager)
    ViewPager mFindViewPager;

    @Inject
    DataManager mDataManager;
    FindPagerAdapter mAdapter;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mStatusBarView.setBackgroundResource(R.color.accent);
        // The margin of 50 is in pixels. The whole pager is drawn at 82% width and 95% height
        // around its pivot.
        mFindViewPager.setPageMargin(50);
        mFindViewPager.setScaleX(0.82F);
        mFindViewPager.setScaleY(0.95F);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

        // initData builds a new adapter and new page fragments every time it runs.
        mAdapter = new FindPagerAdapter(getChildFragmentManager());

        List<FindPagerFragment> list = creatFragment();

        mAdapter.addAll(list);

        mFindViewPager.setAdapter(mAdapter);

    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_find_layout;
    }

    private List<FindPagerFragment> creatFragment() {

        List<FindPagerFragment> list = new ArrayList<>();

        // The count of 4 matches the four cases in buildBundle. Position 2, for example, gets key
        // 2 and the hunlian title.
        for (int i = 0; i < 4; i++) {
            FindPagerFragment fragment = new FindPagerFragment();
            fragment.setArguments(buildBundle(i));
            list.add(fragment);
        }
        return list;
    }

    /**
     * The key always equals the position. A position outside 0–3 would get key 0 and an empty
     * title, because no case matches.
     */
    private Bundle buildBundle(int position) {
        Bundle bundle = new Bundle();
        String title = "";
        int key = 0;
        switch (position) {
            case 0:
                key = 0;
                title = getString(R.string.pager_find_dushi_title);
                break;
            case 1:
                key = 1;
                title = getString(R.string.pager_find_xuanyi_title);
                break;
            case 2:
                key = 2;
                title = getString(R.string.pager_find_hunlian_title);
                break;
            case 3:
                key = 3;
                title = getString(R.string.pager_find_haomeng_title);
                break;
        }

        bundle.putInt("page_key", key);
        bundle.putString("page_title", title);
        return bundle;
    }
}
