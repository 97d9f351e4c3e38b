/*
 * Lists the user's messages in a pull-to-refresh list and lets the user act on single messages.
 * The activity attaches itself to an injected MessagePresenter and loads the first page with an
 * empty cursor. Later pages are requested with the id of the last loaded message. Row buttons
 * route by message type either to a reply dialog or to a compensation claim. The presenter's
 * success callbacks set that row's status to "2" and redraw the list.
 */
package com.fenbemex.inovel.ui.main.mine.message;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.adapter.MessageListAdapter;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.MessageCompensateModel;
import com.fenbemex.inovel.data.models.MessageItemModel;
import com.fenbemex.inovel.data.models.Response;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.dialog.CommentEditDialog;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

import java.util.List;

import javax.inject.Inject;

public class MessageActivity extends BasePullRecyclerActivity implements MessageView {


    @Inject
    MessagePresenter mPresenter;
    @Inject
    MessageListAdapter mAdapter;
    @BindView(R.id.base_empty)
    PEmptyView mPEmptyView;
    @BindView(R.id.base_loading)
    PLoadingView mPLoadingView;
    /**
     * Created on the first reply and reused for later ones.
     */
    CommentEditDialog editDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mine_message_layout;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setPageTitle("我的消息");
        mPTitleBarView.setPageLeftBackDrawable(this, -1);
        mPTitleBarView.setTitleBar(this);
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView mPullRecyclerView) {
        mPullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // "1": reply to a comment, "2": claim a compensation
        mAdapter.setBtnClickListener((item, position) -> {
            if ("1".equals(item.message_type)) {
                setComment(item.id, position);
            } else if ("2".equals(item.message_type)) {
                // The row position passes through the presenter so that setGetCompensate updates
                // the same row.
                mPresenter.getCompensate(item.id, position);
            }
        });
    }

    @Override
    protected void initData() {
        // Makes the same request as onRefresh, so the first load and a refresh start the list from
        // the same point.
        mPresenter.getNotificationsList("");
    }

    @Override
    public void setData(List<MessageItemModel> list, boolean refresh) {
        mPLoadingView.hide();
        // refresh true replaces the list; false appends the next page below the existing rows.
        if (refresh) {
            mAdapter.clear();
        }
        mAdapter.addAll(list);
        if (mAdapter.getItemCount() == 0) {
            mPEmptyView.show();
            mPullRecyclerView.finishLoad(true, false, "");
        } else {
            mPEmptyView.hide();
            // A page of 20 or more rows passes true; a page of 12 rows passes false.
            mPullRecyclerView.finishLoad(false, list.size() >= 20);
        }
    }

    @Override
    public void setGetCompensate(MessageCompensateModel data, int position) {
        ToastUtils.showToast("领取成功");
        // Redraws the whole list rather than the single changed item.
        mAdapter.get(position).status = "2";
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void replyContent(Response data, int position) {
        ToastUtils.showToast("回复成功");
        mAdapter.get(position).status = "2";
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The listener is replaced on every call, so the reused dialog sends the current message id
     * and position with the reply.
     */
    private void setComment(String id, int position) {
        if (editDialog == null) {
            editDialog = new CommentEditDialog();
        }
        editDialog.setReplyMsgListener((content) -> mPresenter.replyContent(id, content, position));
        editDialog.setReplyMessage(true);
        editDialog.show(getSupportFragmentManager(), CommentEditDialog.class.getName());
    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        mPEmptyView.show();
        // Ends the pending load with the same arguments setData uses for an empty list.
        mPullRecyclerView.finishLoad(true, false, "");
    }

    @Override
    protected void onRefresh(RecyclerView v) {
        mPresenter.getNotificationsList("");
    }

    @Override
    protected void onLoadMore(RecyclerView v) {
        // An empty adapter has no last id to page from, so load-more does nothing.
        if (mAdapter.getItemCount() > 0) {
            // The last row's id is the cursor: if the last row has id "m40", the next request
            // passes "m40".
            MessageItemModel item = mAdapter.get(mAdapter.getItemCount() - 1);
            if (item != null) {
                mPresenter.getNotificationsList(item.id);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call in injectorCompontent.
        mPresenter.detachView();
        System.gc();
    }
}
