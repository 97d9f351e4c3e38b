/*
 * Shows the home screen as a pull-to-refresh list of book rows. On initData it first fills the
 * adapter from the cached home model through the presenter's initHomeData, then asks the presenter
 * for fresh data; the presenter answers with setData on success or showError on failure.
 * Pull-to-refresh repeats that fetch, while load-more does nothing. Scrolling fades the title bar
 * in, and tapping the bar opens the search screen.
 */
package com.fenbemex.inovel.leon.ui.main.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PEmptyView;
import com.fenbemex.inovel.common.view.PLoadingView;
import com.fenbemex.inovel.leon.adapter.HomeAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.search.SearchFragment;
import com.fenbemex.inovel.leon.utils.Tool;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BasePullRecyclerFragment implements HomeContract.View {

    @BindView(R.id.search_bar)
    LinearLayout mSearchBar;
    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.base_loading)
    PLoadingView mLoadingView;
    @BindView(R.id.base_empty)
    PEmptyView mEmptyView;

    @Inject
    HomeAdapter mAdapter;
    @Inject
    HomePresenter mPresenter;

    /**
     * Running sum of the vertical scroll deltas in pixels since the listener was added; it drives
     * the title bar's alpha.
     */
    int mY;
    float mAlpha;

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // Attached right after injection so the presenter holds this view before getData, which
        // calls methods on it.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_home_page_layout;
    }

    @Override
    protected void initView(PullRecyclerView listView) {


        mStatusBarView.setVisibility(View.GONE);

        // The title bar is 60dp plus the status bar height so it reaches under the status bar; the
        // search bar's top margin adds the same height so it sits below the status bar.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (Tool.dip2px(getContext(), 60) + mStatusBarHeight));
        mTitleBar.setLayoutParams(layoutParams);

        ((RelativeLayout.LayoutParams) mSearchBar.getLayoutParams()).setMargins(Tool.dip2px(getContext(), 15f), Tool.dip2px(getContext(), 15f) +
                mStatusBarHeight, Tool.dip2px(getContext(), 15f), Tool.dip2px(getContext(), 15f));

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_footer, null));

        listView.setAdapter(mAdapter);

    }

    @Override
    public void initListener() {
        mPullRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Fade the title bar in over the first 300px of scrolling
                mY += dy;
                // For example, after 150px of downward scrolling the alpha is 0.5; past 300px the
                // ratio exceeds 1 and is clamped; scrolling back lowers mY so the bar fades out
                // again.
                mAlpha = mY / 300f;
                if (mAlpha <= 1) {
                    mTitleBar.setAlpha(mAlpha);
                } else {
                    mTitleBar.setAlpha(1f);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_bar})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar:
                new SearchFragment().startFragmentAnima(getActivity());
                break;
        }
    }

    @Override
    public void initData() {

        mLoadingView.show();
        try {
            // The cached model gives content at once. A null result (no cache or no data) leaves
            // the adapter empty, and any exception while reading the cache is only printed, so the
            // network fetch below still runs.
            List<List<BookInfoModel>>  list = mPresenter.initHomeData();
            mAdapter.clear();
            if(list!=null){
                mAdapter.addAll(list);
                mPullRecyclerView.finishLoad(false, false, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenter.getData();
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // Refresh reuses the same fetch; setData ends the pull state through finishLoad.
        mPresenter.getData();
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    public void setData(List<List<BookInfoModel>> list) {

        // An empty list shows the empty view, but the adapter is still cleared and refilled so old
        // rows disappear.
        if(list.size()==0){
            mEmptyView.show();
        }else {
            mEmptyView.hide();
        }
        mLoadingView.hide();
        mAdapter.clear();
        mPullRecyclerView.finishLoad(false, false);
        mAdapter.addAll(list);

    }

    @Override
    public void showError() {
        // Only the loading indicator is hidden; rows already shown from the cache stay visible.
        mLoadingView.hide();
    }


}
