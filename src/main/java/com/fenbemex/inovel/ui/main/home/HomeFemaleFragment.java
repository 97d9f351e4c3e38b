/*
 * Home page list for the female channel: a pull-to-refresh list backed by the injected
 * HomeAdapter, with a banner card as its header, hidden at first. HomePresenter is attached right
 * after injection. initData asks the presenter for the "female" home data, and a pull calls
 * getHomeFeMaleData. Results return through HomeView callbacks such as setData, setTopic,
 * bindHeadView and showError. The header is shown only while the list has rows; otherwise the
 * empty view takes over. The presenter is detached again in onDetach.
 */
package com.fenbemex.inovel.ui.main.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.HomeAdapter;
import com.fenbemex.inovel.adapter.holders.card.home.BannerCard;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BannerItemModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.SpeciaModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeFemaleFragment extends BasePullRecyclerFragment implements HomeView {
    @Inject
    HomeAdapter mAdapter;

    /**
     * Banner header card; created in initView and re-bound with real banners in bindHeadView.
     */
    BannerCard bannerCard;
    @Inject
    HomePresenter mPresenter;

    @BindView(R.id.title_bar)
    RelativeLayout mTitleBar;
    @BindView(R.id.home_search_bar)
    TextView mSearchView;

    int mScrollSatte = -1;

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // mPresenter is only set by inject, so attachView has to come after it.
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_home_page_layout;
    }

    @Override
    protected void initView(PullRecyclerView mPullRecyclerView) {
        mStatusBarView.setVisibility(View.GONE);
        mPullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mPullRecyclerView.setFooterView(
                LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_footer, null));
        mPullRecyclerView.setAdapter(mAdapter);

        // Until bindHeadView supplies real banners, the card is bound to a list holding one blank
        // BannerItemModel.
        bannerCard = new BannerCard(getContext());

        //设置头部 和初始化轮播图
        List<BannerItemModel> bannerItemModelList = new ArrayList<>();
        bannerItemModelList.add(new BannerItemModel());
        bannerCard.onBindView(bannerItemModelList);
        //设置默认隐藏状态
        this.mPullRecyclerView.setHeaderViewAndVisibity(bannerCard, false);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // The loading view goes up before the request starts; setData or showError takes it down.
        showLodingView();
        // This channel sets adapter type 3, where the male page sets 2.
        mAdapter.setType(3);
        mPresenter.initHomeData("female");
    }

    @Override
    protected void onRefresh(RecyclerView mPullRecyclerView) {
        // A pull re-fetches through getHomeFeMaleData rather than initHomeData, and onLoadMore
        // below does nothing, so the list is never paged.
        mPresenter.getHomeFeMaleData();
    }

    @Override
    protected void onLoadMore(RecyclerView mPullRecyclerView) {
    }

    @Override
    public void setData(List<List<BookInfoModel>> data, boolean type) {
        if (data.size() == 0) {
            if (mPullRecyclerView != null) {
                View v = mPullRecyclerView.getHeaderView();
                if (v != null) {
                    v.setVisibility(View.INVISIBLE);//隐藏头部
                }
            }
            showEmptyView();
        } else {
            hideEmptyView();
            if (mPullRecyclerView != null) {
                View v = mPullRecyclerView.getHeaderView();
                if (v != null) {
                    v.setVisibility(View.VISIBLE);//显示头部
                }
            }
        }
        if (!type)
            hideLodingView();
        mAdapter.clear();
        mAdapter.addAll(data);
        if (mPullRecyclerView != null)
            mPullRecyclerView.finishLoad(false, false);
    }

    @Override
    public void setSearchWord(String word) {
    }

    @Override
    public void setTopic(List<SpeciaModel> topicList) {
        mAdapter.setTopic(topicList);
    }

    @Override
    public void bindHeadView(List<BannerItemModel> models) {
        // A null or empty banner list is ignored, so the card keeps whatever it last showed,
        // possibly the blank placeholder.
        if (models == null || models.size() == 0)
            return;

        if (bannerCard == null)
            bannerCard = new BannerCard(getContext());
        bannerCard.onBindView(models);
        bannerCard.goneEntranceView();
        mAdapter.notifyDataSetChanged();// 刷新头部
    }

    @Override
    public void showError() {
        hideLodingView();
        if (mPullRecyclerView != null)
            mPullRecyclerView.finishLoad(false, false, "");
        // The empty view replaces the content only when the adapter has no items; a failed refresh
        // over a filled list keeps the old rows on screen.
        if (mAdapter.getItemCount() == 0) {
            if (mPullRecyclerView != null) {
                View v = mPullRecyclerView.getHeaderView();
                if (v != null) {
                    v.setVisibility(View.INVISIBLE);//隐藏头部
                }
            }
            showEmptyView();
        }
    }

    @Override
    public void onDetach() {
        // Undoes the attachView done in injectorCompontent, before the base class detaches.
        mPresenter.detachView();
        super.onDetach();
    }

    @Override
    public void scrollToPosition() {
        // Scrolls back to the top only while the fragment is visible and the list exists.
        if (isVisible && mPullRecyclerView != null) {
            mPullRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }

}
