/*
 * Shows a paged, pull-to-refresh list of follow relationships for one member, in one of four modes
 * read from the launch Intent: the mode sets the title and whether FansPresenter loads fans or
 * follows. Dagger fills in the adapter and the presenter, and the presenter is then attached to
 * this view. initData, onRefresh and onLoadMore ask for pages of 20 rows, and the presenter
 * answers on the main thread through setFansData, setFollowData, setIsFollowed or showError.
 * Tapping a row's follow control sends an unfollow or follow request, and a success rewrites that
 * row's status in place.
 */
package com.fenbemex.inovel.ui.main.mine.followAndfans;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.ap.base.g.ResUtil;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.FollowFansAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.FollowModel;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

import java.util.List;

import javax.inject.Inject;

public class FansActivity extends BasePullRecyclerActivity implements FansView {
    @Inject
    FollowFansAdapter   mAdapter;
    @Inject
    FansPresenter       mPresenter;
    @BindView(R.id.base_empty)
    PEmptyView          mPEmptyView;
    @BindView(R.id.base_loading)
    PLoadingView        mPLoadingView;
    /**
     * Member whose lists are shown; it is passed unchanged to every fans or follows request.
     */
    private String member_id;
    /**
     * Mode from the "type" extra, 1 to 4 as in the start doc; if the extra is absent it is 0,
     * which sets no title and loads follows.
     */
    int ComeType;

    /**
     * @param context
     * @param ComeType 1 关注 2 粉丝 3 他的关注 4他的粉丝
     */
    public static void start(Context context, int ComeType, String member_id) {
        // The extra keys "type" and "member_id" must match the keys that initTitleBar reads back.
        Intent starter = new Intent(context, FansActivity.class);
        starter.putExtra("type", ComeType);
        starter.putExtra("member_id", member_id);
        context.startActivity(starter);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);

        // Attaching must come after inject(), because mPresenter is null until then and the
        // presenter reports every result to the attached view.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reward_layout;
    }

    @Override
    protected void initTitleBar() {
        member_id = getIntent().getStringExtra("member_id");
        ComeType = getIntent().getIntExtra("type", 0);
        if (ComeType == 3)
            mPTitleBarView.setPageTitle("他的关注");
        else if (ComeType == 4)
            mPTitleBarView.setPageTitle("他的粉丝");
        else if (ComeType == 1)
            mPTitleBarView.setPageTitle("关注");
        else if (ComeType == 2)
            mPTitleBarView.setPageTitle("粉丝");

        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // A row with status "2" is unfollowed; any other status, including null, is followed. The
        // position is passed so that the result updates only that row.
        mAdapter.setOnFollowListener((model, position) -> {
            if ("2".equals(model.status)){
                mPresenter.deleteFollowed(model.member_id,position);
            }else {
                mPresenter.getFollowed(model.member_id,position);
            }
        });
    }

    @Override
    public void initData() {
        mPLoadingView.show();
        // Modes 2 and 4 load fans and every other mode loads follows, starting at offset 0 with a
        // page size of 20.
        if (ComeType == 2||ComeType == 4){
            mPresenter.getFans(member_id, 0, 20);
        }else
        mPresenter.getFollows(member_id, 0, 20);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        // If no rows are loaded yet, the empty view shows and loading ends with no more pages.
        // Otherwise the rows stay and load-more remains on so the user can retry. Failed follow or
        // unfollow calls also end up here.
        if (mAdapter.getItemCount() == 0) {
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mPullRecyclerView.finishLoad(false, true);
        }
    }

    @Override
    protected void onRefresh(RecyclerView view) {
        if (ComeType == 2||ComeType == 4)
            mPresenter.getFans(member_id, 0, 20);
        else
            mPresenter.getFollows(member_id, 0, 20);

    }

    @Override
    protected void onLoadMore(RecyclerView view) {
        // The current row count is the start value. After 20 rows the next request passes 20,
        // which is not 0, so the presenter marks the page as not first and its rows are appended.
        if (ComeType == 2||ComeType == 4)
            mPresenter.getFans(member_id, mAdapter.getItemCount(), 20);
        else
            mPresenter.getFollows(member_id, mAdapter.getItemCount(), 20);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }

    @Override
    public void setFansData(List<FollowModel> followModels, boolean isFirst) {
        mPLoadingView.hide();
        // A first page, requested with 0, replaces the list. If it is empty, the fans_no message
        // shows and no rows are added.
        if (isFirst) {
            mAdapter.clear();
            if (followModels.size() == 0) {
                mPullRecyclerView.finishLoad(true, false, ResUtil.getString(this, R.string.fans_no));
                return;
            }
        }
        mAdapter.addAll(followModels);
        // Load-more stays on only when exactly 20 rows came back. For example, a page of 13 rows
        // ends paging.
        mPullRecyclerView.finishLoad(false, followModels.size() == 20);
    }

    @Override
    public void setFollowData(List<FollowModel> followModels, boolean isFirst) {
        mPLoadingView.hide();
        if (isFirst) {
            mAdapter.clear();
            if (followModels.size() == 0) {
                mPullRecyclerView.finishLoad(true, false, ResUtil.getString(this, R.string.follow_no));
                return;
            }
        }
        mAdapter.addAll(followModels);
        mPullRecyclerView.finishLoad(false, followModels.size() == 20);
    }

    @Override
    public void setIsFollowed(String status, int position) {
        // The row's status is replaced in place and the whole list is redrawn, so the follow
        // control reflects the new state.
        if (mAdapter != null && mAdapter.get(position) != null){
            mAdapter.get(position).status = status;
            mAdapter.notifyDataSetChanged();
        }
    }
}
