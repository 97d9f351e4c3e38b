/*
 * Opens a two-page book store whose first page lists female titles and second page male titles,
 * each page a fragment with a matching tab title. The gender, category and status extras of the
 * starting intent are read in initView, and category and status go to both fragments through one
 * shared Bundle. initData builds the pager adapter after a 100 ms delay and picks the first tab
 * from the gender extra. While open, the activity finishes itself when the RxBus posts a
 * RechargeCommand whose isTurnRecharge flag is set.
 */
package com.fenbemex.inovel.ui.main.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.ForegroundTracker;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.RechargeCommand;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookStoreActivity extends BaseActivity {
    /**
     * Intent extra keys. CATEGORY and STATUS are also the argument keys the fragments read back.
     */
    public static final String GENDER = "gender";
    public static final String CATEGORY = "category";
    public static final String STATUS = "status";
    /**
     * Values compared against the gender extra to choose the starting tab.
     */
    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    /**
     * Filled by BookStoreActivity_MembersInjector.
     */
    @Inject
    RxBus mBus;
    /**
     * Stays null until the delayed runnable in initData runs, so onDestroy has to check it.
     */
    StoreAdapter mStoreAdapter;
    @BindView(R.id.store_page)
    ViewPager mViewPager;
    @BindView(R.id.store_indicator)
    ViewPagerIndicator mViewPagerIndicator;
    /**
     * Parallel to mTitles: index 0 is the female fragment and index 1 the male fragment, and
     * initData's tab choice depends on this order.
     */
    List<Fragment> mViews;
    List<String> mTitles;
    public String mGender;
    public String mCategory;
    public String mStatus;

    /**
     * With no extras, getStringExtra returns null for all three fields, so the pager opens on page
     * 0 and both fragments get null category and status.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BookStoreActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, String gender) {
        Intent intent = new Intent(context, BookStoreActivity.class);
        intent.putExtra(GENDER, gender);
        context.startActivity(intent);
    }

    public static void start(Context context, String gender, String category, String status) {
        Intent intent = new Intent(context, BookStoreActivity.class);
        intent.putExtra(GENDER, gender);
        intent.putExtra(CATEGORY, category);
        intent.putExtra(STATUS, status);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_store_layout;
    }

    @Override
    protected void initTitleBar() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any of these is null when the matching start overload did not put it.
        mGender = getIntent().getStringExtra(GENDER);
        mCategory = getIntent().getStringExtra(CATEGORY);
        mStatus = getIntent().getStringExtra(STATUS);
        mTitles = new ArrayList<>();
        mTitles.add(ResUtil.getString(this, R.string.tip_f_book_store_female));
        mTitles.add(ResUtil.getString(this, R.string.tip_f_book_store_male));
        mViews = new ArrayList<>();
        // The same Bundle instance is given to both fragments, so they start with identical
        // category and status filters.
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY, mCategory);
        bundle.putString(STATUS, mStatus);
        StoreFeMaleFragment fragment = new StoreFeMaleFragment();
        fragment.setArguments(bundle);
        mViews.add(fragment);
        StoreMaleFragment maleFragment = new StoreMaleFragment();
        maleFragment.setArguments(bundle);
        mViews.add(maleFragment);
    }

    @Override
    public void initData() {
        // The runnable uses the mViews and mTitles lists built in initView.
        ForegroundTracker.postDelayed(new Runnable() {
            @Override
            public void run() {
                mStoreAdapter = new StoreAdapter(getSupportFragmentManager(), mViews, mTitles);
                mViewPager.setAdapter(mStoreAdapter);
                mViewPagerIndicator.setTabItemTitles(mTitles);
                // The isNotEmpty check keeps equals from running on a null gender. For example,
                // "male" selects page 1, while "female", null or any other value selects page 0.
                if (EmptyUtil.isNotEmpty(mGender) && mGender.equals(GENDER_MALE)) {
                    mViewPagerIndicator.setViewPager(mViewPager, 1);
                } else if (EmptyUtil.isNotEmpty(mGender) && mGender.equals(GENDER_FEMALE)) {
                    mViewPagerIndicator.setViewPager(mViewPager, 0);
                } else {
                    mViewPagerIndicator.setViewPager(mViewPager, 0);
                }
            }
        }, 100L);
    }

    @Override
    public void initListener() {
        // bindToLifecycle ends the subscription with the activity. observeOn moves delivery to the
        // main thread, so finish() runs on the UI thread.
        mBus.toObservable(RechargeCommand.class)
                .compose(BookStoreActivity.this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RechargeCommand>() {
                    @Override
                    public void accept(RechargeCommand command) throws Exception {
                        if (command.isTurnRecharge) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are ignored.
                    }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swipe-back is only enabled while the female page at index 0 is shown.
                if (position == 0) {
                    BookStoreActivity.this.setSwipeBackEnable(true);
                } else {
                    BookStoreActivity.this.setSwipeBackEnable(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Wired to the back view's click by BookStoreActivity_ViewBinding.
     */
    @OnClick(R.id.back)
    public void onBack(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter can still be null if the activity is destroyed before the 100 ms runnable in
        // initData has run.
        if (mStoreAdapter != null) {
            mStoreAdapter.clear();
        }
        System.gc();
    }
}
