/*
 * The top card of a feed: a ConvenientBanner that pages through book entries, plus four shortcut
 * buttons that open other screens. getLayoutResId names view_banner_layout, and
 * BannerCard_ViewBinding wires its views. onBindView is the only hook that does work, because
 * findView, initListener and initData are empty. Button clicks reach onClick through the binding's
 * listeners.
 */
package com.fenbemex.inovel.leon.adapter.holders.card;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.widget.convenientbanner.ConvenientBanner;
import com.ap.widget.convenientbanner.b.CBViewHolderCreator;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseView;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.ui.main.currency.GeneralListFragment;
import com.fenbemex.inovel.leon.ui.main.free.FreeFragment;
import com.fenbemex.inovel.leon.ui.main.ranking.RankingFragment;
import com.fenbemex.inovel.leon.ui.main.store.StoreFragment;
import com.fenbemex.inovel.module.home.view.BannerHolderView;

import java.util.List;

public class BannerCard extends BaseView {
    @BindView(R.id.home_banner)
    ConvenientBanner mBannerView;

    public BannerCard(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_banner_layout;
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(String title, final List<BookInfoModel> data) {
        mBannerView.setPages(new CBViewHolderCreator<BannerHolderView>() {
                    @Override
                    public BannerHolderView createHolder() {
                        return new BannerHolderView();
                    }
                }, data)
                .setPageIndicator(new int[]{R.drawable.ic_dot_nor, R.drawable.ic_dot_selected});
        mBannerView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
        mBannerView.requestFocus();
        // The isTurning check stops a repeated bind from restarting the auto-scroll. With zero or
        // one entry the scroll never starts, and data must be non-null because its size is read.
        if (!mBannerView.isTurning()) {
            if (data.size() > 1) {
                mBannerView.startTurning(3000L);
            }
        }
    }

    @OnClick({R.id.store, R.id.ranking, R.id.recommend, R.id.free})
    public void onClick(View view) {
        // Three buttons cast the context to FragmentActivity, so this card must be built with a
        // FragmentActivity context or those clicks throw ClassCastException. The recommend button
        // passes the plain context with list type 5, the same value that RecommendCard's more
        // button uses.
        switch (view.getId()) {
            case R.id.store:
                new StoreFragment().startFragmentAnima((FragmentActivity) getContext());
                break;
            case R.id.ranking:
                new RankingFragment().startFragmentAnima((FragmentActivity) getContext());
                break;
            case R.id.recommend:
                GeneralListFragment.start(getContext(), 5);
                break;
            case R.id.free:
                new FreeFragment().startFragmentAnima((FragmentActivity) getContext());
                break;
        }
    }
}
