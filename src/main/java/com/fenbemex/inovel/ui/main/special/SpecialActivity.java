/*
 * Shows a paged, pull-to-refresh list of special topics. Tapping a row opens that topic's details
 * and logs an analytics event carrying the topic title. Injection must come before attachView so
 * the presenter exists. After getData, the presenter answers through setData or showError. Refresh
 * asks for offset 0, while load-more passes the adapter's current item count as the offset, and
 * onDestroy detaches the presenter.
 */
package com.fenbemex.inovel.ui.main.special;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ap.base.g.ResUtil;
import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.SpecialTopicListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.SpeciaModel;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 专题
 */

public class SpecialActivity extends BasePullRecyclerActivity implements SpecialView{

    @Inject
    SpecialPresenter mPresenter;
    @Inject
    SpecialTopicListAdapter mAdapter;

    /**
     * The context is expected to be an activity, as no new-task flag is added to the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SpecialActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        // The component fills mPresenter and mAdapter, which the next line and
        // initPullRecyclerView use.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_special_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setPageTitle(ResUtil.getString(this, R.string.item_home_special));
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView pullRecyclerView) {
        pullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The loading view stays up until setData or showError hides it.
        mPLoadingView.show();
        mPresenter.getData(0);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int pos) {

                SpeciaModel speciaModel = (SpeciaModel) item;
                SpecialDetailsActivity.start(SpecialActivity.this, speciaModel);
                HashMap<String, String> eventMap = new HashMap<String, String>();
                // When EmptyUtil.isEmpty holds for the title, it is reset to "" in the list item itself, not in
                // a copy, before going into the event map.
                if (EmptyUtil.isEmpty(speciaModel.title)) {
                    speciaModel.title ="";
                }
                // The event carries a single key, name, holding the title.
                eventMap.put("name", speciaModel.title);
                UmengEventUtil.getInstance().event(SpecialActivity.this, UmengEventUtil.PageEventCommonParams.EVENT_ID_special_event_list, eventMap);
            }
        });
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {
        mPresenter.getData(0);
    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {
        // The offset is the number of topics already shown, for example 40 after two full pages of
        // 20.
        mPresenter.getData(mAdapter.getItemCount());
    }

    @Override
    public void setHeaderData(SpeciaModel model) {

    }

    @Override
    public void showError() {
        // The empty panel is shown even when rows from an earlier page are still on screen.
        mPLoadingView.hide();
        //如果请求失败，显示空视图
        mPEmptyView.show();
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    public void setData(List listItem, boolean isLoadMore) {
        mPLoadingView.hide();
        // Rows are cleared before appending only when isLoadMore is true and the adapter already
        // has items. Otherwise the new page is added after the existing rows.
        if (isLoadMore && mAdapter.size() > 0) {
            mAdapter.clear();
        }
        mAdapter.addAll(listItem);
        // An adapter still empty after the append shows the empty panel and calls the
        // three-argument finishLoad.
        if (mAdapter.getItemCount() == 0) {
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mPEmptyView.hide();
            // The second argument is true only for a page of exactly 20 items: 20 gives true, 13
            // gives false.
            mPullRecyclerView.finishLoad(mAdapter.size() == 0, listItem.size() == 20);
        }
        // This runs after either branch, so finishLoad is reached twice on every setData call.
        mPullRecyclerView.finishLoad(mAdapter.size() == 0, listItem.size() == 20);
    }


    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in injectorCompontent.
        mPresenter.detachView();
        System.gc();
    }
}
