/*
 * Dagger supplies the Route used for navigation and the DataManager used to load quick-entry data.
 * initListener must run after findView, since it injects those fields, starts the entry request
 * and attaches a click handler to the adapter that findView creates. Entry results arrive on the
 * main thread, are stored in preferences and choose the grid layout. onBindView sizes the banner,
 * sets its pages and click tracking, reports each page's exposure once and starts auto-rotation.
 * setGender and the selected page feed the analytics map sent on banner clicks.
 */
package com.fenbemex.inovel.adapter.holders.card.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ap.base.utils.PreferenceUtil;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.convenientbanner.ConvenientBanner;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.adapter.HomeBannerEntryAdapter;
import com.fenbemex.inovel.adapter.holders.BannerHolder;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.DataManager;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BannerItemModel;
import com.fenbemex.inovel.data.models.HomeEntryItemsModel;
import com.fenbemex.inovel.data.models.HomeEntryModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerViewComponent;
import com.fenbemex.inovel.ui.Route;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.UiUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * banner view
 */

public class BannerCard extends BaseView<BannerItemModel> {

    @BindView(R.id.home_banner)
    ConvenientBanner mBannerView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    Route mRoute;


    @Inject
    DataManager mDataManager;

    HomeBannerEntryAdapter mAdapter;

    /**
     * Sent as "sex" with banner click events; empty until setGender is called.
     */
    String mGender = "";

    /**
     * Index of the most recently selected banner page, sent as "sort" with banner click events.
     */
    int mPosition = 0;

    public BannerCard(Context context) {
        super(context);
    }

    public BannerCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected AppComponent getAppComponent() {
        return ((ZzyApplication) getContext().getApplicationContext()).getApplicationComponent();
    }

    /**
     * A new component is built on every call; only initListener uses it, to inject this card.
     */
    protected DaggerViewComponent getViewComponent() {
        return (DaggerViewComponent) DaggerViewComponent.builder()
                .appComponent(getAppComponent())
                .build();
    }

    @Override
    public void findView() {
        // Four columns is only the initial layout; setEntranceData replaces the layout manager
        // once entry data arrives.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new HomeBannerEntryAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // Injection must come before getEntranceData, which dereferences mDataManager.
        getViewComponent().inject(this);
        getEntranceData();
        mAdapter.setOnItemClickListener((view, data, position) -> {
            HomeEntryItemsModel entryItemsModel = (HomeEntryItemsModel) data;
            if (mRoute != null && entryItemsModel != null) {
                mRoute.route(getContext(), "quick_navs", entryItemsModel.target);
                HashMap<String, String> eventMap = new HashMap<>();
                // When the target or its params are missing, the event goes out with an empty map.
                if (entryItemsModel.target != null && entryItemsModel.target.params != null) {
                    if (EmptyUtil.isEmpty(entryItemsModel.target.params.id)) {
                        // An empty or null id is replaced by "" on the model itself, so the event
                        // map never holds null under "name".
                        entryItemsModel.target.params.id = "";
                    }
                    eventMap.put("name", entryItemsModel.target.params.id);
                }
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_quick, eventMap);
            }
        });

    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_banner_layout;
    }

    @Override
    public void onBindView(final List<BannerItemModel> data) {
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = UiUtils.getScreenWidth(getContext());
        // The banner keeps a 2.5:1 aspect ratio; a 1080-pixel-wide screen gives a height of 432.
        layoutParams.height = (int) (layoutParams.width / 2.5);
        mBannerView.setLayoutParams(layoutParams);
        // The factory builds one BannerHolder per page, and each holder's click reads the
        // BannerItemModel stored in the clicked view's tag.
        mBannerView.setPages(() -> {
                    BannerHolder holder = new BannerHolder();
                    holder.addOnClickListener(view -> {
                        Object o = view.getTag();
                        // Without an injected Route or a BannerItemModel tag, a click does nothing
                        // and logs no event.
                        if (mRoute != null && o != null && o instanceof BannerItemModel) {
                            mRoute.route(getContext(), "banner", ((BannerItemModel) o).target);
                            HashMap<String, String> eventMap = new HashMap<>();
                            if (EmptyUtil.isEmpty(mGender)) {
                                mGender = "";
                            }
                            eventMap.put("type", ((BannerItemModel) o).type);
                            eventMap.put("sex", mGender);
                            eventMap.put("sort", mPosition + "");
                            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventHomeParams.EVENT_ID_main_tab_home_event_banner, eventMap);
                        }
                    });
                    return holder;
                }, data)
                .setPageIndicator(new int[]{
                        R.drawable.ic_dot_nor, R.drawable.ic_dot_selected});
        mBannerView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        mBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // The selected position is used to index data directly, so it must stay within the
                // list passed to onBindView.
                BannerItemModel bannerModel = data.get(position);
                // The isDisplayed flag lives on the model, so each banner's exposure is reported
                // at most once for as long as that model object is reused.
                if (!bannerModel.isDisplayed) {
                    bannerModel.isDisplayed = true;
                    // 上送埋点
                    EventAnalytics.getInstance().report("45e1e0a8b5838a8387c0bb1d40222e11", toJson(new BookExposureModel(String.valueOf(bannerModel.id))));
                    L.e("-------- banner小说：" + bannerModel.title + " 进入屏幕可见区域, 上报曝光数据-----------");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBannerView.requestFocus();
        // A single page never rotates, and a banner that is already turning is not restarted when
        // the card is bound again; pages change every 3000 ms.
        if (!mBannerView.isTurning() && data.size() > 1) {
            mBannerView.startTurning(3000);
        }
    }

    public void goneEntranceView() {
        mRecyclerView.setVisibility(View.GONE);
    }


    /**
     * The request runs on an IO thread and delivers on the main thread so setEntranceData can
     * touch views; errors are swallowed, leaving the default entry grid.
     */
    public void getEntranceData() {
        mDataManager.getHomeEntrys().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Response mResponse = (Response) o;
                    if (mResponse != null && mResponse.data != null) {
                        setEntranceData((HomeEntryModel) mResponse.data);
                    }
                }, throwable -> {
                });
    }

    public void setEntranceData(final HomeEntryModel homeEntryModel) {
        // A null homeEntryModel throws here; an empty item list leaves the adapter and layout
        // untouched and saves nothing.
        if (homeEntryModel.items != null && homeEntryModel.items.size() > 0) {
            // The preference write runs on its own thread so the main thread is not blocked by the
            // save under "home_dynamic_entry".
            new Thread(() -> PreferenceUtil.getInstance().putObject("home_dynamic_entry", homeEntryModel)).start();
            // Up to ten items use a vertical grid with config.items_per_line columns; with no
            // config the current layout manager is kept. More than ten switch to two rows that
            // scroll horizontally.
            if (homeEntryModel.items.size() <= 10) {
                if (homeEntryModel.config != null) {
                    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), homeEntryModel.config.items_per_line);
                    mRecyclerView.setLayoutManager(layoutManager);
                }
            } else {
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(layoutManager);
            }
            mAdapter.clear();
            mAdapter.addAll(homeEntryModel.items);
        }
    }

    public void setGender(String key) {
        this.mGender = key;
    }
}
