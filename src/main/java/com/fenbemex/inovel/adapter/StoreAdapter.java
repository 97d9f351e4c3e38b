/*
 * Pages a list of Fragments through FragmentStatePagerAdapter, titling each page with the entry at
 * the same index of a parallel title list. Both lists are kept by reference, not copied. So
 * clear() also empties the lists the caller passed in, and getCount then reports 0.
 */
package com.fenbemex.inovel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class StoreAdapter extends FragmentStatePagerAdapter {

    /**
     * Titles by page index; getPageTitle expects this list to be at least as long as mViews.
     */
    List<String> mTitles = null;
    List<Fragment> mViews = null;

    public StoreAdapter(FragmentManager fm, List<Fragment> views, List<String> titles) {
        super(fm);
        mViews = views;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mViews.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages, so a changed
        // list shows new Fragments instead of stale ones.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    /*
     * 将list清空
     */
    public void clear() {
        if (mViews != null)
            mViews.clear();
        if (mTitles != null)
            mTitles.clear();
        mViews = null;
        mTitles = null;
    }

    /**
     * 获取当前数据源
     *
     * @return 当前的Fragment列表
     */
    public List<Fragment> getData() {
        return mViews;
    }
}
