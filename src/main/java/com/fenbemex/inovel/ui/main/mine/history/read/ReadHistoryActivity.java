/*
 * Shows the user's reading history as a paged, pull-to-refresh list whose rows can be swiped to
 * delete, with a title-bar action that clears the whole history. The activity is the view for
 * ReadHistoryPresenter. initData and pull-down request a first page from index 0, load-more
 * requests from the current row count, and results come back through setReadHistoryData or
 * showError. Deleting and clearing go through the presenter, and the adapter changes only when it
 * calls refreshHistory after a reply it counts as success. Tapping a row opens the reader for that
 * book, at the server's chapter or the locally saved position.
 */
package com.fenbemex.inovel.ui.main.mine.history.read;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ap.base.ForegroundTracker;
import com.ap.base.adapter.BaseListAdapter;
import com.ap.base.adapter.ListItemHolder;
import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.ap.widget.refreshview.XRefreshView;
import com.ap.widget.swipemenulistview.SwipeMenuListView;
import com.ap.widget.swipemenulistview.SwipeAction;
import com.ap.widget.swipemenulistview.SwipeActionsCreator;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.data.models.ReadHistory_DataModel;
import com.fenbemex.inovel.helper.BookHelper;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.ui.view.PDialog2Button;
import com.fenbemex.inovel.ui.view.PToastView;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.CompactUtils;
import com.fenbemex.inovel.utils.ImageLoader;
import com.fenbemex.inovel.utils.NetworkUtil;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.text.DecimalFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * Function: 阅读历史界面
 */
public class ReadHistoryActivity extends BaseActivity implements ReadHistoryView, CompactUtils.INoMoreDataLoadedHandler {

    /**
     * Null until injectorCompontent runs; every request and delete below goes through it.
     */
    @Inject
    ReadHistoryPresenter mPresenter;

    @BindView(R.id.activity_mine_read_history_list)
    XRefreshView mRefreshView;
    @BindView(R.id.activity_mine_read_history_swipe)
    SwipeMenuListView mSwipeMenuListView;

    //适配器
    BaseListAdapter mQuickAdapter;

    /**
     * Launches this screen from any Context without extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ReadHistoryActivity.class);
        context.startActivity(starter);
    }

    /**
     * Injection has to come first because attachView is called on the injected presenter, and
     * attachView also starts the presenter's bus subscription.
     */
    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_read_history_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.tip_p_mine_bottom_read_history));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setPageRightBtn(this, -1, ResUtil.getString(this, R.string.tip_clear));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initTitleBar();
        // The adapter's list is the single source of rows: refresh replaces it, load-more appends
        // to it, and refreshHistory edits it in place.
        mQuickAdapter = new BaseListAdapter<ReadHistory_DataModel>(this, R.layout.a_view_read_history_layout) {
            @Override
            protected void convert(ListItemHolder helper, ReadHistory_DataModel item) {
                // Each field is written when it is non-empty; missing values clear the row's
                // previous content.
                if (item != null) {
                    ImageView icon = (ImageView) helper.getView(R.id.a_view_read_history_icon);
                    if (EmptyUtil.isNotEmpty(item.avatar)) {
                        ImageLoader.loadRoundImage(item.avatar, icon, 5);
                    } else {
                        icon.setImageDrawable(null);
                    }
                    if (EmptyUtil.isNotEmpty(item.title))
                        helper.setText(R.id.a_view_read_history_title, item.title);
                    else
                        helper.setText(R.id.a_view_read_history_title, "");
                    if (EmptyUtil.isNotEmpty(item.article_title))
                        helper.setText(R.id.a_view_read_history_chapter, item.article_title);
                    else
                        helper.setText(R.id.a_view_read_history_chapter, "");
                    if (EmptyUtil.isNotEmpty(item.read_at))
                        helper.setText(R.id.a_view_read_history_date, item.read_at);
                    else
                        helper.setText(R.id.a_view_read_history_date, "");
                    if (EmptyUtil.isNotEmpty(item.chapter_idx) && EmptyUtil.isNotEmpty(item.article_count)) {
                        // The progress percentage is chapter_idx over article_count times 100: for
                        // example, 3 of 12 gives 25.0, shown as "25.00%". Both strings must parse
                        // as floats or Float.valueOf throws, and a count of "0" gives a non-finite
                        // ratio rather than an exception.
                        Float ratio = Float.valueOf(item.chapter_idx) / Float.valueOf(item.article_count) * 100;
                        helper.setText(R.id.a_view_read_history_chapter_update, new DecimalFormat("0.00").format(ratio) + "%");
                    } else {
                        helper.setText(R.id.a_view_read_history_chapter_update, "");
                    }
                }
            }
        };
        // The creator, defined below, attaches the same single delete action to each row.
        mSwipeMenuListView.setAdapter(mQuickAdapter);
        mSwipeMenuListView.setMenuCreator(creator);
        mRefreshView.setMoveForHorizontal(true);
        mRefreshView.setPullRefreshEnable(true);
        mRefreshView.setPullLoadEnable(true);
        mRefreshView.setMoveHeadWhenDisablePullRefresh(true);
        // Auto refresh stays off because initData issues the first request itself.
        mRefreshView.setAutoRefresh(false);
    }

    @Override
    public void initData() {
        // Offline, no request is made and the empty view is shown; a later pull-down still reaches
        // onRefresh.
        if (!NetworkUtil.isNetworkConnected(this)) {
            mPLoadingView.hide();
            mPEmptyView.show();
        } else {
            mPLoadingView.show();
            // Index 0 makes the presenter report this page as a refresh, so it replaces the rows.
            mPresenter.getReadHistory(0);
        }
    }

    @Override
    public void initListener() {
        mRefreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Pull-down restarts at index 0, so the reply replaces the list instead of
                // extending it.
                mPresenter.getReadHistory(0);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The offset is the number of rows already shown: with 40 loaded, the next page is
                // requested from 40, and the presenter asks for 20.
                mPresenter.getReadHistory(mQuickAdapter.getCount());
            }
        });

        mSwipeMenuListView.setOnMenuItemClickListener((position, menu, index) -> {
            // The row index goes along with the id so that refreshHistory can later remove that
            // same row once the server confirms the delete.
            mPresenter.deleteHistory(((ReadHistory_DataModel) mQuickAdapter.getItem(position)).nid, position);
            UmengEventUtil.getInstance().event(this, UmengEventUtil.TabEventMineParams.EVENT_ID_page_book_info_read_history_delete);
            return false;
        });

        mSwipeMenuListView.setOnItemClickListener((adapterView, view, position, l) -> {
            // Repeated taps in quick succession are dropped so the reader is not opened twice.
            if (CommonUtil.isFastDoubleClick())
                return;
            if (position <= mQuickAdapter.getCount()) {
                ReadHistory_DataModel item = (ReadHistory_DataModel) mQuickAdapter.getItem(position);
                if (item != null) {
                    // With no local progress (chapter 0, page 0), the reader opens at the server's
                    // chapter_idx; otherwise 0 is passed. An empty chapter_idx also opens at 0;
                    // a non-empty one must be an integer string or parseInt throws.
                    if (BookHelper.getBookRecord(item.id).getChapter() == 0 && BookHelper.getBookRecord(item.id).getPagePos() == 0) {
                        ReadActivity.toActivity(ReadHistoryActivity.this, item.toBookInfoModel(), EmptyUtil.isNotEmpty(item.chapter_idx) ? Integer.parseInt(item.chapter_idx) : 0, 22
                                , 8);
                    } else {
                        // A locally saved position takes priority, so chapter 0 is passed here and
                        // the reader's own record decides where it opens.
                        ReadActivity.toActivity(ReadHistoryActivity.this, item.toBookInfoModel(), 0, 22, 8);
                    }
                }
            }
        });
    }

    /**
     * Called by the presenter when a history page request fails.
     */
    @Override
    public void showError() {
        mPLoadingView.hide();
        // A failed page ends the pull; rows already shown stay, and an empty list shows the empty
        // view.
        mRefreshView.stopRefresh();
        mRefreshView.stopLoadMore();
        if (mQuickAdapter.getCount() == 0)
            mPEmptyView.show();
    }

    /**
     * refresh is true only when the request started at index 0; later pages are appended and never
     * change the empty view.
     */
    @Override
    public void setReadHistoryData(List<ReadHistory_DataModel> data, boolean refresh) {
        mPLoadingView.hide();
        if (refresh) {
            mRefreshView.stopRefresh();
            CompactUtils.setData(mQuickAdapter, data, this);
            if (data.size() > 0)
                mPEmptyView.hide();
            else
                mPEmptyView.show();
        } else {
            mRefreshView.stopLoadMore();
            CompactUtils.addMoreData(mQuickAdapter, data, this);
        }

    }

    /**
     * Called after a confirmed delete: isClear empties every row, otherwise only the given row is
     * removed. The success toast and the empty-view update run in both cases.
     */
    @Override
    public void refreshHistory(int position, boolean isClear) {
        if (isClear)
            mQuickAdapter.getData().clear();
        else {
            // The size check skips the removal when the position is past the end of the current
            // list, for example after a refresh has shrunk it, so no exception is thrown.
            if(mQuickAdapter.getData().size()>position)
                mQuickAdapter.getData().remove(position);
        }
        mQuickAdapter.notifyDataSetChanged();
        PToastView.showCenterToast(this, ResUtil.getString(this, R.string.tip_delete_success));
        if (mQuickAdapter.getData().size() > 0)
            mPEmptyView.hide();
        else
            mPEmptyView.show();
    }

    /**
     * Called by the presenter when a recharge command asks this page to close.
     */
    @Override
    public void finishPage() {
        this.finish();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onTitleRightTipPressed() {
        // The clear action does nothing when the list is empty. Otherwise it asks for
        // confirmation: the left button only closes the dialog, and the right button asks the
        // presenter to clear, leaving the rows until the server confirms.
        if (mQuickAdapter.getCount() > 0) {//删除
            PDialog2Button.getInstance(this)
                    .setTitle(ResUtil.getString(this, R.string.tip_prompt))
                    .setContent(ResUtil.getString(this, R.string.tip_p_read_history_clear))
                    .setOutsideOnClick(false)
                    .setLeftBtnListener(view -> {
                    })
                    .setRightBtnListener(view -> {
                        mPresenter.clearReadHistory();
                        UmengEventUtil.getInstance().event(this, UmengEventUtil.TabEventMineParams.EVENT_ID_page_book_info_read_history_clear);
                    }).show();
        }
    }

    /**
     * Builds one red delete action for each swipe menu, sized and styled here; a tap on it reaches
     * the menu item listener registered in initListener.
     */
    private SwipeActionsCreator creator = menu -> {
        // create "delete" item
        SwipeAction deleteItem = new SwipeAction(
                ForegroundTracker.getInstance().getContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.parseColor("#ff6666")));
        // set item width
        deleteItem.setWidth(180);
        // set item title
        deleteItem.setTitle(ResUtil.getString(this, R.string.tip_delete));
        deleteItem.setTitleSize(16);
        deleteItem.setTitleColor(getResources().getColor(R.color.common_color_FFFFFF));
        // add to menu
        menu.add(deleteItem);
    };

    /**
     * The list callbacks from CompactUtils need no extra handling on this screen, so they are left
     * empty.
     */
    @Override
    public void onMoreDataLoaded() {
    }

    @Override
    public void onNoMoreDataLoaded() {

    }

    @Override
    public void onEmptyDataSetLoaded() {

    }

    /**
     * The null checks let the presenter call these before the loading view exists or after it is
     * gone without crashing.
     */
    @Override
    public void showLoadingView() {
        if (mPLoadingView != null){
            mPLoadingView.show();
        }
    }

    @Override
    public void hideLoadingView() {
        if (mPLoadingView != null){
            mPLoadingView.hide();
        }
    }
}
