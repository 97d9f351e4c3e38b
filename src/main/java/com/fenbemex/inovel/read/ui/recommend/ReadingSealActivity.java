/*
 * Shows one book's recommendation page: a header with the book's cover, title, status and reward
 * card sits above a three-column grid of related books. injectorCompontent injects the presenter
 * and grid adapter and attaches the presenter. initData shows the loading view and hands the
 * launching intent to the presenter. The presenter then calls back setHeadViewData, setRewardCard
 * and setRecommendList as its requests finish. Header clicks come back through one listener that
 * either leaves for the main screen or opens the reward dialog.
 */
package com.fenbemex.inovel.read.ui.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.GridListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.BookListModel;
import com.fenbemex.inovel.data.models.Reward_DataModel;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.dialog.RewardDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.widgets.recycleview.GridSpacingItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 荐读戳记
 */

public class ReadingSealActivity extends BasePullRecyclerActivity implements ReadingSealView {
    @Inject
    ReadingSealPresenter mPresenter;

    @Inject
    GridListAdapter mAdapter;

    /**
     * Assigned only in initPullRecyclerView; initListener and the view callbacks dereference it,
     * so they depend on that method having run first.
     */
    ReadingSealHeader mHeader;

    /**
     * Both extras are always written as non-null strings. When EmptyUtil.isEmpty holds for an argument, an empty
     * string is stored instead, and the presenter reads the extras back in init.
     */
    public static void start(Context context, String nid, String alias_id) {
        Intent intent = new Intent(context, ReadingSealActivity.class);
        nid = EmptyUtil.isEmpty(nid) ? "" : nid;
        alias_id = EmptyUtil.isEmpty(alias_id) ? "" : alias_id;
        intent.putExtra("nid", nid);
        intent.putExtra("alias_id", alias_id);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        // Attaching must follow injection because mPresenter is null until inject returns; the
        // presenter's attachView also subscribes to the reward bus.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_read_seal_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        mHeader = new ReadingSealHeader(this);
        pullRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        pullRecyclerView.setAdapter(mAdapter);
        pullRecyclerView.setHeaderView(mHeader);
        pullRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 15, 12, true));
        // Both pull gestures are turned off, and onRefresh and onLoadMore below are left empty to
        // match.
        pullRecyclerView.setPullRefreshEnable(false);
        pullRecyclerView.setPullLoadEnable(false);
    }

    @Override
    public void initData() {
        // In this class the loading view is hidden again only by setRecommendList or showError.
        mPLoadingView.show();
        mPresenter.init(getIntent());
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((view, model, position) -> {
            // The adapter hands back an untyped model, which is cast to BookInfoModel before the
            // detail screen opens.
            BookInfoActivity.start(this, (BookInfoModel) model, 0x22);
        });
        mHeader.setListener(view -> {
            switch (view.getId()) {
                // Both navigation buttons open MainActivity and close this screen, then have the
                // presenter post a TurnPageCommand whose second argument is 0 for the shelf and 1
                // for the store.
                case R.id.go_bookshelf:
                    Intent intent = new Intent(ReadingSealActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    mPresenter.gotoBookShelf();
                    break;
                case R.id.go_bookstore:
                    intent = new Intent(ReadingSealActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    mPresenter.gotoBookStore();
                    break;
                case R.id.reward:
                    // Rewarding needs a signed-in user; otherwise the login screen opens and no
                    // dialog is shown.
                    if (mPresenter.getUserHelper().isLogin()) {
                        RewardDialog.creat().show(mPresenter.getNid(), getSupportFragmentManager());
                    } else {
                        startActivity(LoginActivity.class);
                    }
                    break;
            }
        });
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {

    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    public void showError() {
        mPLoadingView.hide();
    }

    @Override
    public void setRecommendList(BookListModel bookListModel) {
        mPLoadingView.hide();
        // addAll appends to whatever the adapter already holds; the presenter delivers this list
        // once after each successful book-info load.
        mAdapter.addAll(bookListModel.data);
    }

    @Override
    public void setRewardCard(List<Reward_DataModel> modelList) {
        mHeader.setReward(modelList);
    }

    @Override
    public void setHeadViewData(BookInfoModel model) {
        mPTitleBarView.setPageTitle(model.title);
        // The header also stores the model's id here, and setReward later binds the reward card
        // with it; the presenter calls this method before it requests the reward list.
        mHeader.onBindView(model);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's requests are tied to this activity through bindToLifecycle; detaching
        // drops its reference to the view.
        mPresenter.detachView();
        System.gc();
    }
}
