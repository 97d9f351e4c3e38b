/*
 * Shows a list of books as an auto-rotating banner and reports each book's exposure the first time
 * its page is selected. onBindView hides the entrance view, gives the list to the banner with
 * BannerHolder pages and a right-aligned two-drawable dot indicator, attaches the page listener
 * and starts rotation. The listener reads the same list passed to onBindView and marks each item
 * through its isDisplayed flag.
 */
package com.fenbemex.inovel.adapter.holders.card.home.male;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ap.widget.convenientbanner.ConvenientBanner;
import com.ap.widget.convenientbanner.b.CBViewHolderCreator;
import com.fenbemex.data.analysis.EventAnalytics;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.holders.BannerHolder;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.data.event.BookExposureModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.utils.L;

import java.util.List;

public class MaleBannerCard extends BaseView<BookInfoModel> {
    /**
     * Set by MaleBannerCard_ViewBinding from the layout and set back to null by its unbind.
     */
    @BindView(R.id.home_banner)
    ConvenientBanner mBannerView;
    @BindView(R.id.home_entrance_view)
    RelativeLayout mHomeEntrance;

    public MaleBannerCard(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_banner_layout;
    }
    @Override
    public void findView(){

    }
    @Override
    public void initListener(){}
    @Override
    public void initData() {

    }

    @Override
    public void onBindView(final List<BookInfoModel> data) {
        // The layout's entrance view is hidden; only the banner shows.
        mHomeEntrance.setVisibility(GONE);
        mBannerView
                .setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
                }, data)
                .setPageIndicator(new int[]{R.drawable.ic_dot_nor, R.drawable.ic_dot_selected});
        mBannerView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        mBannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position indexes into data, the list captured at bind time; the flag lives on
                // the model object, so a book reported once is not reported again, even after a
                // rebind with the same objects.
                BookInfoModel item = data.get(position);
                if (!item.isDisplayed) {
                    item.isDisplayed = true;
                    //上报曝光数据
                    EventAnalytics.getInstance()
                            .report("45e1e0a8b5838a8387c0bb1d40222e11", toJson(new BookExposureModel(item.id)));
                    L.e("-------- banner小说：" + item.title + " 进入屏幕可见区域, 上报曝光数据-----------");
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBannerView.requestFocus();
        // Rotation every 3000 ms starts only with two or more pages, and the isTurning check keeps
        // a rebind from starting it twice; with zero or one page the banner stays still.
        if (!mBannerView.isTurning() && data.size() > 1) {
            mBannerView.startTurning(3000L);
        }
    }
}
