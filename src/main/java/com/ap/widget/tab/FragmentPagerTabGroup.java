/*
 * Shows a horizontally scrolling bar of tab titles over a ViewPager holding one fragment per tab.
 * setupInFragment must run before setTabs, setCurrentTab or setPagerOffscreenPageLimit, since each
 * of them uses the pager it creates. setTabs replaces the tab list and titles and bumps a version
 * so that the pager builds fresh fragments. A tap on a title and a page swipe both end in
 * markSelected, which marks and bolds the current title.
 */
package com.ap.widget.tab;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrollable row of tab titles above a ViewPager of fragments, one fragment per tab.
 * setupInFragment makes the pager (with the given id) inside the host fragment.
 */
public class FragmentPagerTabGroup extends LinearLayout {

    /** One tab: its tag, title and fragment (class plus arguments). */
    public static class Tab {
        /**
         * The tag also serves as the title until setTitle changes it.
         */
        final String tag;
        String title;
        Class<? extends Fragment> fragmentClass;
        Bundle arguments;

        Tab(String tag) {
            this.tag = tag;
            this.title = tag;
        }

        public void setFragment(Class<? extends Fragment> fragmentClass, Bundle arguments) {
            this.fragmentClass = fragmentClass;
            this.arguments = arguments;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    private final LinearLayout mTabBar;
    private final List<Tab> mTabs = new ArrayList<>();
    private ViewPager mPager;
    /**
     * Raised by each setTabs call and used as the upper 32 bits of the pager's item ids.
     */
    private int mTabsVersion;

    public FragmentPagerTabGroup(Context context) {
        this(context, null);
    }

    public FragmentPagerTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        mTabBar = new LinearLayout(context);
        scroll.addView(mTabBar);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setupInFragment(final Fragment host, int pagerId) {
        mPager = new ViewPager(getContext());
        mPager.setId(pagerId);
        // Height 0 with weight 1 gives the pager all the height left under the tab bar.
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        // Fragments go into the host's child fragment manager, so their lifecycle follows the host
        // fragment.
        mPager.setAdapter(new FragmentPagerAdapter(host.getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Tab tab = mTabs.get(position);
                // Builds a new fragment from the tab's class name and arguments each time the
                // pager asks for one.
                return Fragment.instantiate(getContext(), tab.fragmentClass.getName(), tab.arguments);
            }

            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter names its fragments by item id, so a new version gives new
                // ids; e.g. version 2 at position 3 gives 0x0000000200000003, and a fragment kept
                // from the previous tab list is not reused.
                return ((long) mTabsVersion << 32) | position;
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop every page and request them all
                // again.
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markSelected(position);
            }
        });
    }

    public void setPagerOffscreenPageLimit(int limit) {
        mPager.setOffscreenPageLimit(limit);
    }

    public Tab newTab(String tag) {
        return new Tab(tag);
    }

    public void setTabs(ArrayList<Tab> tabs) {
        mTabs.clear();
        // The tabs are copied into mTabs, so later changes to the caller's list have no effect
        // here.
        mTabs.addAll(tabs);
        mTabsVersion++;
        mTabBar.removeAllViews();
        // 12 dp in pixels, e.g. 36 at density 3.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).title);
            title.setGravity(Gravity.CENTER);
            title.setPadding(pad, pad, pad, pad);
            title.setOnClickListener(v -> setCurrentTab(position));
            mTabBar.addView(title);
        }
        mPager.getAdapter().notifyDataSetChanged();
        // The pager may keep its current index after the change, so that title is marked again.
        markSelected(mPager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        mPager.setCurrentItem(position);
        markSelected(position);
    }

    private void markSelected(int position) {
        for (int i = 0; i < mTabBar.getChildCount(); i++) {
            TextView title = (TextView) mTabBar.getChildAt(i);
            title.setSelected(i == position);
            title.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
