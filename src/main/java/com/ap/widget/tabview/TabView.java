/*
 * Builds a bar of equal-width titles over a FrameLayout and swaps fragments in that frame as the
 * selection changes. setTabViewChild stores the tabs and FragmentManager, removes added fragments
 * of the previous list that the new list leaves out, builds the titles and selects tab 0. select
 * adds the chosen fragment the first time and after that only shows it and hides the others, so
 * hidden fragments keep their state. select uses the manager stored by setTabViewChild, so that
 * call comes first.
 */
package com.ap.widget.tabview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tab titles above a container that shows the fragment of the selected tab; a tap on a
 * title selects its tab and goes to the listener.
 */
public class TabView extends LinearLayout {

    public interface OnTabChildClickListener {
        void onTabChildClick(int position, ImageView icon, TextView title);
    }

    private final LinearLayout mTabBar;
    private final FrameLayout mContainer;
    private final List<TextView> mTitles = new ArrayList<>();
    private List<TabChild> mChildren = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private OnTabChildClickListener mListener;

    public TabView(Context context) {
        this(context, null);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabBar = new LinearLayout(context);
        addView(mTabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mContainer = new FrameLayout(context);
        // The generated id identifies the container when fragments are added to it.
        mContainer.setId(View.generateViewId());
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setTabViewChild(List<TabChild> children, FragmentManager fragmentManager) {
        if (mFragmentManager != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (TabChild old : mChildren) {
                boolean kept = false;
                // Fragments are compared by identity; one that also appears in the new list stays
                // added.
                for (TabChild child : children) kept |= child.fragment == old.fragment;
                if (!kept && old.fragment.isAdded()) transaction.remove(old.fragment);
            }
            // commitAllowingStateLoss lets this run even after state is saved, at the cost of the
            // change being lost on restore.
            transaction.commitAllowingStateLoss();
        }
        mChildren = children;
        mFragmentManager = fragmentManager;
        mTabBar.removeAllViews();
        mTitles.clear();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < children.size(); i++) {
            final int position = i;
            TextView title = new TextView(getContext());
            title.setText(children.get(i).title);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setPadding(0, pad, 0, pad);
            title.setOnClickListener(v -> {
                select(position);
                // The icon argument is always null here; the title is the tapped view.
                if (mListener != null) mListener.onTabChildClick(position, null, (TextView) v);
            });
            mTabBar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mTitles.add(title);
        }
        // An empty list selects nothing and shows no fragment.
        if (!children.isEmpty()) select(0);
    }

    public void setOnTabChildClickListener(OnTabChildClickListener listener) {
        mListener = listener;
    }

    private void select(int position) {
        for (int i = 0; i < mTitles.size(); i++) {
            mTitles.get(i).setSelected(i == position);
            mTitles.get(i).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mChildren.size(); i++) {
            TabChild child = mChildren.get(i);
            if (i == position) {
                // A fragment not yet added is added on its first selection and only shown later.
                if (child.fragment.isAdded()) transaction.show(child.fragment);
                else transaction.add(mContainer.getId(), child.fragment);
            } else if (child.fragment.isAdded()) {
                transaction.hide(child.fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
