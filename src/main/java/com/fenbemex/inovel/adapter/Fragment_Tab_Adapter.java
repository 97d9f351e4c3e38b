/*
 * Pages a list of fragments in a ViewPager, taking titles from a separate list. The page count
 * comes from the title list, so getItem throws if there are more titles than fragments. Pages are
 * shown when instantiated and hidden when destroyed, through transactions on the same
 * FragmentManager given to the superclass. Returning POSITION_NONE makes every data-set change
 * rebuild all pages.
 */
package com.fenbemex.inovel.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 用于Fragment的FragmentStatePagerAdapter
 */
public class Fragment_Tab_Adapter extends FragmentStatePagerAdapter {
    /**
     * Used for the show and hide transactions and is the same manager passed to super.
     */
    private FragmentManager fm;
    private List<Fragment> list_fragment;
    private List<String> list_Title;

    public void setList_Title(List<String> list_Title) {
        this.list_Title = list_Title;
    }

    public Fragment_Tab_Adapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.fm = fm;
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the titles, not the fragments, so replacing titles with setList_Title
        // changes the page count.
        return list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions stay below getCount, which is the title count, so the modulo leaves them
        // unchanged. For example, with 3 titles position 2 stays 2.
        return list_Title.get(position % list_Title.size());
    }


    /**
     * 解决notifyDataSetChanged不生效的关键实现
     **/
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * 显示当前位置的Fragment
     **/
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Fragment ff = (Fragment) super.instantiateItem(container, position);
        // commitAllowingStateLoss lets the transaction run even after state is saved, but the show
        // can then be lost on restore.
        fm.beginTransaction().show(ff).commitAllowingStateLoss();
        return ff;
    }

    /**
     * 只隐藏Fragment而不销毁；位置越界时隐藏最后一个
     **/
    @Override
    public void destroyItem(final ViewGroup container, int position, final Object object) {
        // Example: with 3 fragments, position 3 hides index 2. With an empty fragment list,
        // get(-1) throws IndexOutOfBoundsException.
        if (position >= list_fragment.size()) {
            Fragment f = list_fragment.get(list_fragment.size() - 1);
            fm.beginTransaction().hide(f).commitAllowingStateLoss();
        } else {
            // super.destroyItem is not called, so the fragment stays in the manager and is only
            // hidden.
            Fragment f = list_fragment.get(position);
            fm.beginTransaction().hide(f).commitAllowingStateLoss();
        }
    }
}
