/*
 * Shows items as pages of a ViewPager, each page built by a fresh holder from the creator, with a
 * row of indicator dots laid over the bottom edge. A page change repaints the dots first and is
 * then forwarded to an optional listener. setPages swaps in the data and a new adapter and
 * rebuilds the dots to match. startTurning posts a task that advances one page per interval until
 * stopTurning.
 */
package com.ap.widget.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ap.widget.convenientbanner.b.CBViewHolderCreator;
import com.ap.widget.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner carousel: a ViewPager of pages made by holders, a row of indicator dots and optional
 * auto turning to the next page (after the last page it goes back to the first).
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final List<ImageView> mDots = new ArrayList<>();
    /**
     * The ids are remembered so setPages can rebuild the dots for new data. Index 0 is the normal
     * dot and index 1 the selected one.
     */
    private int[] mIndicatorIds;
    private List<T> mData = new ArrayList<>();
    private CBViewHolderCreator<? extends Holder<T>> mCreator;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private boolean mTurning;
    private long mTurningTime;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // Checking the flag lets a run that was already dequeued stop without posting itself
            // again after stopTurning.
            if (!mTurning) return;
            int count = mData.size();
            // Example: with 3 pages, from page 2 the next is (2 + 1) % 3 = 0, the first page. With
            // one page or none the task only reposts itself.
            if (count > 1) mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        // This converts 10 dp to pixels, so at density 2.0 the margin is 20 px on each side.
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicator, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The dots are updated before the outside listener runs, so they already mark the
                // new page when it is called.
                updateDots(position);
                if (mOnPageChangeListener != null) mOnPageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) mOnPageChangeListener.onPageScrollStateChanged(state);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator<? extends Holder<T>> creator, List<T> data) {
        mCreator = creator;
        // A null list becomes an empty one, so getCount and the dot loop never see null.
        mData = data != null ? data : new ArrayList<T>();
        mViewPager.setAdapter(new BannerAdapter());
        // Rebuilding the dots keeps their count equal to the new data size. Until ids are set
        // there are no dots.
        if (mIndicatorIds != null) setPageIndicator(mIndicatorIds);
        return this;
    }

    /** Dots below the pages: ids[0] for other pages, ids[1] for the current one. */
    public ConvenientBanner setPageIndicator(int[] ids) {
        mIndicatorIds = ids;
        mIndicator.removeAllViews();
        mDots.clear();
        // This puts 3 dp of padding on each side of a dot, so neighbours sit 6 dp apart.
        int pad = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mData.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(pad, 0, pad, 0);
            mIndicator.addView(dot);
            mDots.add(dot);
        }
        // Marks the current page at once, since no page change event may follow.
        updateDots(mViewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        // A rule value of 0 clears that rule, so exactly one of the three stays set. The bottom
        // rule from the constructor is left as it was.
        lp.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        lp.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        lp.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    public boolean isTurning() {
        return mTurning;
    }

    public ConvenientBanner startTurning(long turningTime) {
        // Stopping first removes any pending task, so repeated calls never leave two tasks turning
        // the pages.
        stopTurning();
        mTurning = true;
        mTurningTime = turningTime;
        postDelayed(mTurnTask, turningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mTurnTask);
    }

    private void updateDots(int current) {
        // With fewer than two ids the dots are left as they are.
        if (mIndicatorIds == null || mIndicatorIds.length < 2) return;
        for (int i = 0; i < mDots.size(); i++) {
            mDots.get(i).setImageResource(i == current ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each call makes a new holder and view. The view doubles as the page key, which
            // isViewFromObject compares by identity and destroyItem removes.
            Holder<T> holder = mCreator.createHolder();
            View view = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, mData.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
