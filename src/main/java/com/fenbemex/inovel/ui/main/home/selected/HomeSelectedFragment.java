/*
 * Shows a pull-to-refresh home list for one gender value, with a banner card as the list header,
 * and acts as the view for HomeSelectedPresenter. On first load it shows cached list and banner
 * data from PreferenceUtil, then asks the presenter for fresh data. The presenter calls back into
 * setData, setLoadMoreData, bindHeadView, showError and scrollToPosition. The gender string is
 * copied into the presenter, the adapter and the banner card, and it also forms the cache keys.
 * The start counter is shared state: setData resets it, setLoadMoreData advances it, and
 * onLoadMore sends it as the page.
 */
package com.fenbemex.inovel.ui.main.home.selected;

import android.annotation.SuppressLint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.HomeSecectedAdapter;
import com.fenbemex.inovel.adapter.holders.card.home.BannerCard;
import com.fenbemex.inovel.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.data.models.BannerBaseModel;
import com.fenbemex.inovel.data.models.BannerItemModel;
import com.fenbemex.inovel.data.models.HomeEntryModel;
import com.fenbemex.inovel.data.models.HomeModel;
import com.fenbemex.inovel.data.models.Response;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeSelectedFragment extends BasePullRecyclerFragment implements HomeSelectedView {
    /**
     * Page number sent with the next load-more request. After a refresh it is 1. The first
     * load-more asks for 1 and its reply makes it 2, and a second load-more asks for 2 and leaves
     * it at 3.
     */
    private int start = 1;

    /**
     * Stays null when the no-argument constructor is used. Values that EmptyUtil treats as empty
     * turn on the dynamic entrance area in initData and onRefresh.
     */
    public String mGender;

    @Inject
    HomeSecectedAdapter mAdapter;

    @Inject
    HomeSelectedPresenter mPresenter;
    /**
     * Created in initView. bindHeadView builds a new one only if it is still null.
     */
    BannerCard bannerCard;

    @SuppressLint("ValidFragment")
    public HomeSelectedFragment(String gender) {
        mGender = gender;
    }

    public HomeSelectedFragment() {

    }

    @Override
    protected void injectorCompontent() {
        getFragmentComponent().inject(this);
        // The gender is set before attachView because the network listener registered there
        // fetches data by mGender.
        mPresenter.setGender(mGender);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_home_selected_page_layout;
    }


    @Override
    protected void initView(PullRecyclerView view) {

        view.setLayoutManager(new LinearLayoutManager(getContext()));
        view.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_footer, null));
        mAdapter.setGender(mGender);
        view.setAdapter(mAdapter);
        bannerCard = new BannerCard(getContext());
        // Binds the card once with a single blank item, so it has content before any real banner
        // list arrives.
        List<BannerItemModel> beans = new ArrayList<>();
        beans.add(new BannerItemModel());
        bannerCard.onBindView(beans);
        bannerCard.setGender(mGender);
        // Only the exact strings male and female hide the entrance area. Any other value, null
        // included, keeps it.
        if ("male".equals(mGender) || "female".equals(mGender)) {
            bannerCard.goneEntranceView();
        }
        mPullRecyclerView.setHeaderViewAndVisibity(bannerCard, false);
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
        // The loading view stays up until setData or setLoadMoreData is called with isManMally
        // false, or until showError runs. The cached setData below can hide it early.
        showLodingView();
        // Reads the whole reply that the presenter cached under a key built from the gender. Java
        // string concatenation turns a null gender into the text null in the key. Only a non-empty
        // cached list is shown.
        Response<List<HomeModel>> response = PreferenceUtil.getInstance().getObject("home_list_select" + mGender, Response.class);
        if (response != null) {
            List<HomeModel> datas = response.data;
            if (datas != null && datas.size() > 0) {
                setData(datas, false);
            }
        }
        BannerBaseModel bannerData = PreferenceUtil.getInstance().getObject("home_banner_select_new" + mGender, BannerBaseModel.class);
        if (bannerData != null && bannerData.data != null) {
            bindHeadView(bannerData.data);
        }
        // The entrance data uses one key for all genders and is applied only when the gender is
        // empty.
        HomeEntryModel homeEntryModel = PreferenceUtil.getInstance().getObject("home_dynamic_entry", HomeEntryModel.class);
        if (EmptyUtil.isEmpty(mGender) && homeEntryModel != null && bannerCard != null) {
            bannerCard.setEntranceData(homeEntryModel);
        }
        // Starts the fresh list request. The presenter also starts a banner request from inside
        // getHomeData.
        mPresenter.getHomeData();
        if (EmptyUtil.isEmpty(mGender) && bannerCard != null) {
            bannerCard.getEntranceData();
        }
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // Repeats the network part of initData without reading the cache.
        mPresenter.getHomeData();
        if (EmptyUtil.isEmpty(mGender) && bannerCard != null) {
            bannerCard.getEntranceData();
        }
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // Sends the current page with an empty gender string. The reply goes to setLoadMoreData,
        // which advances start.
        mPresenter.getHomeLoadData(start, "");
    }

    @Override
    public void showError() {
        hideLodingView();
        if (mPullRecyclerView != null) {
            mPullRecyclerView.finishLoad(false, false, "");
        }
        // The header is hidden and the empty view shown only when the adapter holds no items. An
        // error after cached or earlier data therefore leaves that list on screen.
        if (mAdapter.getItemCount() == 0) {
            if (mPullRecyclerView != null) {
                View header = mPullRecyclerView.getHeaderView();
                if (header != null) {
                    header.setVisibility(View.INVISIBLE);
                }
            }
            showEmptyView();
        }
    }

    @Override
    public void onDetach() {
        // Tells the presenter the view is leaving before the base fragment detaches.
        mPresenter.detachView();
        super.onDetach();
    }

    @Override
    public void setData(List<HomeModel> datas, boolean isManMally) {
        // An empty list hides the header and shows the empty view. A non-empty list hides the
        // empty view and shows the header.
        if (datas.size() == 0) {
            if (mPullRecyclerView != null) {
                View header = mPullRecyclerView.getHeaderView();
                if (header != null) {
                    header.setVisibility(View.INVISIBLE);
                }
            }
            showEmptyView();
        } else {
            hideEmptyView();
            if (mPullRecyclerView != null) {
                View header = mPullRecyclerView.getHeaderView();
                if (header != null) {
                    header.setVisibility(View.VISIBLE);
                }
            }
        }
        // Every caller shown passes false, so the loading view is hidden here.
        if (!isManMally) hideLodingView();
        // A full reply replaces the whole list and restarts paging at 1.
        start = 1;
        mAdapter.clear();
        mAdapter.addAll(datas);
        if (mPullRecyclerView != null) {
            mPullRecyclerView.finishLoad(false, true);
        }
    }

    @Override
    public void setLoadMoreData(List<HomeModel> datas, boolean isManMally) {
        // The page advances even when the reply is empty.
        start += 1;
        if (!isManMally) hideLodingView();
        mAdapter.addAll(datas);
        if (mPullRecyclerView != null) {
            mPullRecyclerView.finishLoad(false, datas.size() < 1 ? false : true, "");
        }
    }

    @Override
    public void bindHeadView(List<BannerItemModel> list) {
        // A null or empty banner list keeps the current card content, so a cached banner survives
        // an empty reply.
        if (list == null || list.size() == 0) {
            return;
        }
        if (bannerCard == null) {
            bannerCard = new BannerCard(getContext());
        }
        bannerCard.onBindView(list);
        if ("male".equals(mGender) || "female".equals(mGender)) {
            bannerCard.goneEntranceView();
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToPosition() {
        // Reached through a HomeTabCommand on the bus. The list only jumps to the top while
        // isVisible is set.
        if (isVisible && mPullRecyclerView != null) {
            mPullRecyclerView.getRecyclerView().scrollToPosition(0);
        }
    }
}
