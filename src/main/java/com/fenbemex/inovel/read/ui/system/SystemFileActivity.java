/*
 * Shows a two-page picker: a local-book fragment and a file-category fragment inside a ViewPager.
 * The user checks files on either page and imports them to the shelf. mCurFragment follows the
 * selected page, and every button handler reads and changes checks only through it.
 * changeMenuStatus keeps the import button and the select-all label in line with that fragment's
 * checked count. On import, checked files that still exist become LockBookRealm records for
 * LockBookHelper, the checks are cleared, a toast is shown and a FavoriteCommand goes out on the
 * RxBus.
 */
package com.fenbemex.inovel.read.ui.system;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.g.ResUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.StoreAdapter;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.FavoriteCommand;
import com.fenbemex.inovel.data.db.models.LockBookRealm;
import com.fenbemex.inovel.helper.LockBookHelper;
import com.fenbemex.inovel.read.ui.system.base.BaseFileFragment;
import com.fenbemex.inovel.read.ui.system.category.FileCategoryFragment;
import com.fenbemex.inovel.read.ui.system.local.LocalBookFragment;
import com.fenbemex.inovel.read.util.MD5Utils;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UmengEventUtil;
import com.fenbemex.inovel.widgets.ViewPagerIndicator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SystemFileActivity extends BaseActivity {

    @BindView(R.id.fragment_system_page)
    ViewPager mViewPager;
    @BindView(R.id.fragment_system_indicator)
    ViewPagerIndicator mViewPagerIndicator;
    @BindView(R.id.choice_all)
    TextView mChoice;
    @BindView(R.id.import_book_shelf)
    TextView mAddBook;

    /**
     * mTitles and mViews are parallel: index 0 is the local-book page and index 1 the category
     * page, the same mapping onPageSelected uses.
     */
    List<String> mTitles;
    List<Fragment> mViews;

    StoreAdapter mStoreAdapter;

    /**
     * Fragment of the visible page; the click handlers and changeMenuStatus dereference it, so
     * initData must set it before any click.
     */
    BaseFileFragment mCurFragment;
    /**
     * 本地书籍
     */
    LocalBookFragment mLocalFragment;
    /**
     * 文件目录
     */
    FileCategoryFragment mCategoryFragment;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemFileActivity.class));
    }

    @Inject
    RxBus mBus;
    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_system_file_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitles   = new ArrayList<>();
        mTitles.add(ResUtil.getString(this,R.string.tip_system_file_scanning));
        mTitles.add(ResUtil.getString(this,R.string.tip_system_file_catalog));

        mViews = new ArrayList<>();
        mLocalFragment = new LocalBookFragment();
        mCategoryFragment = new FileCategoryFragment();
        mViews.add(mLocalFragment);
        mViews.add(mCategoryFragment);
    }

    @Override
    public void initData() {
        // The adapter is built from mViews and mTitles, so initView must have filled both lists
        // before this runs.
        mStoreAdapter = new StoreAdapter(getSupportFragmentManager(),mViews,mTitles);
        mViewPager.setAdapter(mStoreAdapter);

        mViewPagerIndicator.setTabItemTitles(mTitles);
        // The pager starts on page 0, which is why mCurFragment starts as the local fragment on
        // the next line.
        mViewPagerIndicator.setViewPager(mViewPager,0);
        mCurFragment = mLocalFragment;
    }

    @Override
    public void initListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to the category fragment, since only two pages
                // are added.
                if(position == 0){
                    mCurFragment = mLocalFragment;
                }else {
                    mCurFragment = mCategoryFragment;
                }
                // Refreshes the buttons so they show the new page's checks instead of the previous
                // page's.
                changeMenuStatus();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mChoice.setOnClickListener(view -> {
            if(mCurFragment.isCheckedAll()){
                mCurFragment.setCheckedAll(false);
            }else {
                mCurFragment.setCheckedAll(true);
            }

            changeMenuStatus();
        });

        mAddBook.setOnClickListener(view -> {
            // Only checked files still present on disk become records (see convertBook), so the
            // count imported can be smaller than the label showed.
            LockBookHelper.addLockBookList(convertBook(mCurFragment.getCheckedFiles()));
            mCurFragment.setCheckedAll(false);
            changeMenuStatus();
            // After clearing the checks, this re-evaluates whether select-all should stay enabled.
            changeCheckedAllStatus();
            ToastUtils.showSingleToast(ResUtil.getString(this,R.string.tip_system_import_book_shelf_success));
            mBus.send(new FavoriteCommand("0",true));
            UmengEventUtil.getInstance().event(this,
                    UmengEventUtil.PageEventBookShelfParams.EVENT_ID_main_tab_bookShelf_event_import_action);
        });

        // Both fragments share one listener, and it always acts on mCurFragment, not on whichever
        // fragment fired the event.
        mLocalFragment.setOnFileCheckedListener(mListener);
        mCategoryFragment.setOnFileCheckedListener(mListener);
    }

    private BaseFileFragment.OnFileCheckedListener mListener = new BaseFileFragment.OnFileCheckedListener() {
        @Override
        public void onItemCheckedChange(boolean checked) {
            changeMenuStatus();
        }

        @Override
        public void onCategoryChanged() {
            // A category change resets the checks and re-evaluates both buttons, because the
            // checkable set may have changed.
            mCurFragment.setCheckedAll(false);
            changeMenuStatus();
            changeCheckedAllStatus();
        }
    };

    @OnClick(R.id.back)
    public void onBack(View view){
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mStoreAdapter is only assigned in initData, so this relies on initData having run.
        mStoreAdapter.clear();
        System.gc();
    }

    /**
     * Example with 3 checkable items: 3 checked enables import with count 3 and sets the
     * all-checked flag; 2 checked while the flag is set clears it; 0 checked disables import and
     * clears any leftover flag.
     */
    private void changeMenuStatus(){
        if(mCurFragment.getCheckedCount() == 0){
            mAddBook.setEnabled(false);
            mAddBook.setClickable(false);

            mAddBook.setText("导入书架(0)");
            mAddBook.setTextColor(Color.LTGRAY);

            if(mCurFragment.isCheckedAll()){
                mCurFragment.setChecked(false);
            }
        }else {
            mAddBook.setEnabled(true);
            mAddBook.setClickable(true);

            mAddBook.setText("导入书架("+mCurFragment.getCheckedCount()+")");
            mAddBook.setTextColor(Color.WHITE);

            if(mCurFragment.getCheckedCount() == mCurFragment.getCheckableCount()){
                mCurFragment.setChecked(true);
            }else if(mCurFragment.isCheckedAll()){
                mCurFragment.setChecked(false);
            }
        }

        // The label is chosen after the flag corrections above, so it reflects the corrected
        // state.
        if(mCurFragment.isCheckedAll()){
            mChoice.setText("取消全选");
        }else {
            mChoice.setText("全选");
        }
    }

    /**
     * Select-all is disabled when the current fragment has nothing checkable.
     */
    private void changeCheckedAllStatus(){
        if(mCurFragment.getCheckableCount() > 0){
            mChoice.setClickable(true);
            mChoice.setEnabled(true);
        }else {
            mChoice.setClickable(false);
            mChoice.setEnabled(false);
        }
    }

    /**
     * The result list is sized to the input but may be shorter, because missing files are skipped.
     */
    private List<LockBookRealm> convertBook(List<File> fileList){
        List<LockBookRealm> results = new ArrayList<>(fileList.size());
        for(File file : fileList){
            if(file.exists()) {
                LockBookRealm lockBookRealm = new LockBookRealm();
                // The id is a 16-character MD5 of the absolute path, so the same file always
                // yields the same id; novel_id copies it.
                lockBookRealm.setId(MD5Utils.strToMd5By16(file.getAbsolutePath()));
                lockBookRealm.setNovel_id(lockBookRealm.getId());
                //设置本地书籍名称
                lockBookRealm.setTitle(file.getName().replace(".txt", ""));
                //设置当前阅读到哪一章(初始设为0即可)
                lockBookRealm.setLast_read_idx(0);
                //书籍最新章节数量
                lockBookRealm.setArticle_count(0);
                //设置书籍本地文件路径
                lockBookRealm.setPath(file.getAbsolutePath());

                results.add(lockBookRealm);
            }
        }

        return results;
    }
}
