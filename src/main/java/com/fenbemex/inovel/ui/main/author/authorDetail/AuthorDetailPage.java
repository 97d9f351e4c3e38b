/*
 * Shows one author's profile header and their masterpiece novels, for the id that start puts in
 * the "AuthorId" extra. Setup places an AuthorHeader above the list and turns off both pull
 * refresh and load-more, so the single presenter request in initData is the only fetch.
 * setDetailData fills the title, the header and the list. A scroll listener shows the title bar
 * with a white status bar once the list is scrolled, and hides it with a transparent status bar at
 * the top. Tapping a book opens the book screen and logs an analytics event.
 */
package com.fenbemex.inovel.ui.main.author.authorDetail;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ap.base.utils.EmptyUtil;
import com.baidu.mawmd.corelib.a.c.RecyclerAdapter;
import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.AuthorDetailListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.AuthorDetailModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class AuthorDetailPage extends BasePullRecyclerActivity implements AuthorDetailView {
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_title)
    TextView mTitle;

    @Inject
    AuthorDetailPresenter mPresenter;

    @Inject
    AuthorDetailListAdapter bookInfoAdapter;

    PullRecyclerView mNovelRecycle;
    AuthorHeader mHeader;

    private String mAuthorNameStr;


    public static void start(Context context, String authorId) {
        Intent intent = new Intent(context, AuthorDetailPage.class);
        // This key has to match the one read in initData, or the presenter receives a null id.
        intent.putExtra("AuthorId", authorId);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_author_detail_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView recyclerView) {
        // mHeader is created here and initListener sets its click listener, so initListener
        // depends on this method having run first.
        mNovelRecycle = recyclerView;
        mHeader = new AuthorHeader(this);
        mNovelRecycle.setLayoutManager(new LinearLayoutManager(this));
        mNovelRecycle.setAdapter(bookInfoAdapter);
        mNovelRecycle.setHeaderView(mHeader);
        // Both pull gestures are disabled, which is why onRefresh and onLoadMore have empty
        // bodies.
        mNovelRecycle.setPullRefreshEnable(false);
        mNovelRecycle.setPullLoadEnable(false);
    }

    @Override
    protected void onRefresh(RecyclerView recyclerView) {

    }

    @Override
    protected void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    protected void initListener() {
        bookInfoAdapter.setOnItemClickListener(new RecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object model, int position) {
                BookInfoModel bookInfoModel = (BookInfoModel) model;
                // The book screen opens before the event is logged. The event carries the title
                // only when bookInfoModel is non-null and EmptyUtil.isNotEmpty passes for its title; otherwise the
                // map is empty.
                BookInfoActivity.start(AuthorDetailPage.this, bookInfoModel, 1);
                HashMap<String, String> params = new HashMap<>();
                if (bookInfoModel != null && EmptyUtil.isNotEmpty(bookInfoModel.title)) {
                    params.put("name", bookInfoModel.title);
                }
                UmengEventUtil.getInstance().event(AuthorDetailPage.this, UmengEventUtil.PageEventCommonParams.EVENT_ID_exclusive_event_list, params);
            }
        });
        mHeader.setLeftClickListener(new AuthorHeader.OnLeftClickListener() {
            @Override
            public void onLeftBtnClick() {
                finish();
            }
        });
        mPullRecyclerView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表还能向上滚动（不在顶部）时显示标题栏
                if (recyclerView.canScrollVertically(-1)) {
                    mRlTitle.setVisibility(View.VISIBLE);
                    // The status bar is restyled only when the flag shows it is in the other
                    // style, so scroll events in the same state do not repeat the call.
                    if (mTransparentStatusBar){
                        whiteStatusBar();
                    }
                } else {
                    if (!mTransparentStatusBar){
                        transparentStatusBar();
                    }
                    mRlTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // The view binding connects only iv_back to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // If the extra is missing, this gives null, and null is passed to the presenter unchecked.
        String authorId = getIntent().getStringExtra("AuthorId");
        mPLoadingView.show();
        mPresenter.getAuthorData(authorId);
    }

    @Override
    public void setDetailData(AuthorDetailModel model) {
        mPLoadingView.hide();
        if (model != null) {
            // The title is set only when EmptyUtil.isNotEmpty passes for author_name. Otherwise the title bar keeps
            // its current visibility.
            if (EmptyUtil.isNotEmpty(model.author_name)) {
                mTitle.setText(model.author_name);

                // 判断是否能向上滑动
                if (mPullRecyclerView.getRecyclerView().canScrollVertically(-1)) {
                    // This repeats the scroll listener's test so the title bar matches the list
                    // position before the first scroll event arrives.
                    mRlTitle.setVisibility(View.VISIBLE);
                } else {
                    mRlTitle.setVisibility(View.GONE);
                }
            }
            // The header is bound even when the author name is empty and the title is left
            // unchanged.
            mHeader.onBindView(model);
            // Novels are appended without clearing the adapter. This cannot duplicate rows only
            // because initData is the single fetch on this screen.
            if (model.masterpiece_novels != null && model.masterpiece_novels.size() > 0) {
                bookInfoAdapter.addAll(model.masterpiece_novels);
            }
        }
    }

    @Override
    public void showError() {
        // On error only the loading view is hidden. No empty view is shown, unlike on the author
        // list screen.
        mPLoadingView.hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }
}
