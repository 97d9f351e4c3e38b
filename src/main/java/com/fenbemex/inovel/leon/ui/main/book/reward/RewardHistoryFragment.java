/*
 * Shows a pull-to-refresh list of reward records for one book, 20 at a time. The fragment is
 * started with a BookInfoModel in its arguments. It receives its adapter and presenter by
 * injection, attaches itself as the presenter's view, and hands the arguments to the presenter in
 * initData. A refresh asks for records from offset 0, and load-more asks from the adapter's
 * current count. The presenter answers through setRewardList, which clears on refresh, appends the
 * page and reports back to the list.
 */
package com.fenbemex.inovel.leon.ui.main.book.reward;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.view.PTitleBarView;
import com.fenbemex.inovel.leon.adapter.RewardListAdapter;
import com.fenbemex.inovel.leon.base.BasePullRecyclerFragment;
import com.fenbemex.inovel.leon.models.BookInfoModel;
import com.fenbemex.inovel.leon.models.Reward_DataModel;
import com.fenbemex.inovel.leon.ui.main.book.BookContract;
import com.fenbemex.inovel.leon.ui.main.book.BookPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 打赏历史记录的Fragment
 */

public class RewardHistoryFragment extends BasePullRecyclerFragment implements BookContract.RewardView<Reward_DataModel>{

    /**
     * Filled by the members injector. initView puts it on the list, and onLoadMore uses its item
     * count as the next offset.
     */
    @Inject
    RewardListAdapter mAdapter;
    /**
     * Attached to this fragment in injectorCompontent; its results come back through setRewardList
     * and showError.
     */
    @Inject
    BookPresenter mPersenter;

    @BindView(R.id.title_bar)
    PTitleBarView mTitleBarView;

    String mNovelID;

    /**
     * The book is stored under the key "_data_". The context must be a FragmentActivity, or the
     * cast throws ClassCastException.
     */
    public static void start(Context context, BookInfoModel bookInfoModel) {
        RewardHistoryFragment fragment = new RewardHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("_data_", bookInfoModel);
        fragment.setArguments(bundle);
        fragment.startFragmentAnima((FragmentActivity)context);
    }

    @Override
    public void initData() {
        // Passes the whole arguments bundle, including the "_data_" book, for the presenter to
        // read.
        mPersenter.initRewardList(getArguments());
    }

    @Override
    protected void injectorCompontent() {
        // Injection fills mPersenter, so it must run before attachView below dereferences it.
        getFragmentComponent().inject(this);
        mPersenter.attachView(this);           //作为框架模式中的一个部分
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_reward_layout;
    }

    @Override
    protected void initView(PullRecyclerView pullRecyclerView) {
        mStatusBarView.setBackgroundColor(Color.WHITE);
        initTitleBar();
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecyclerView.setAdapter(mAdapter);
    }

    private void initTitleBar() {
        // Passes this fragment to the title bar, whose left-tip press is handled in
        // onTitleLeftTipPressed.
        mTitleBarView.setTitleBar(this);
        mTitleBarView.setVisibility(View.VISIBLE);
        mTitleBarView.setPageTitle("打赏记录");
        mTitleBarView.setPageLeftBackDrawable(getContext(), Color.WHITE);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        // A refresh always restarts at offset 0 with a page size of 20.
        mPersenter.getRewardList(0, 20);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the number of rows already shown: after two full pages it is 40, so the
        // request is (40, 20).
        mPersenter.getRewardList(mAdapter.getItemCount(), 20);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finishFragment();
    }

    @Override
    public void setRewardList(List<Reward_DataModel> dataModels, boolean isRefresh) {
        // On refresh the old rows are dropped before the new page is added; on load-more the page
        // is appended.
        if (isRefresh) {
            mAdapter.clear();
        }
        mAdapter.addAll(dataModels);
        // The second argument is true only for a full page of 20 or more items; a page of 7, or an
        // empty one, gives false.
        mPullRecyclerView.finishLoad(false, dataModels.size() >= 20);
    }

    @Override
    public void showError() {

    }
}
