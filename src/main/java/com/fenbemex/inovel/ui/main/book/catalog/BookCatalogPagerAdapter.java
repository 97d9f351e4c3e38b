/*
 * Feeds the catalog pager from two lists indexed by position, one of fragments and one of titles.
 * The page count comes from the fragment list, so the title list needs at least that many entries.
 * setData replaces both lists and then notifies the pager.
 */
package com.fenbemex.inovel.ui.main.book.catalog;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One CateListFragment per catalog page, titled by the chapter range it holds.
 */
public class BookCatalogPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Both lists are stored as given, so changes the caller makes to them afterwards show up here.
     */
    private ArrayList<CateListFragment> mFragments;
    private ArrayList<String> mTitles;

    public BookCatalogPagerAdapter(FragmentManager fm, ArrayList<CateListFragment> fragments, ArrayList<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    public void setData(ArrayList<CateListFragment> fragments, ArrayList<String> titles) {
        mFragments = fragments;
        mTitles = titles;
        // The lists are replaced before notification so the pager reads the new sizes and titles.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If the title list is shorter than the fragment list, asking for a page title throws
        // IndexOutOfBoundsException.
        return mTitles.get(position);
    }
}
