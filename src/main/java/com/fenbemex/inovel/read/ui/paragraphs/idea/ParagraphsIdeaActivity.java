/*
 * Shows the comments on one paragraph in a pull-to-refresh list and lets the user close the screen
 * or add a comment. start puts a ParagraphsComments object into the launch intent. Once injected,
 * the presenter reads that object in init, fetches the first page and calls back setParagraphsList
 * or showError. The input button opens the comment dialog for the same paragraph when the
 * presenter reports a login, and opens LoginActivity otherwise.
 */
package com.fenbemex.inovel.read.ui.paragraphs.idea;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mawmd.corelib.widgets.pullview.PullRecyclerView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity;
import com.fenbemex.inovel.data.models.ParagraphsModel;
import com.fenbemex.inovel.read.adapter.ParagraphsAdapter;
import com.fenbemex.inovel.read.bean.support.ParagraphsComments;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.DialogUtil;

import java.util.List;

import javax.inject.Inject;

public class ParagraphsIdeaActivity extends BasePullRecyclerActivity implements ParagraphsIdeaView {


    @Inject
    ParagraphsIdeaPresenter mPresenter;
    @Inject
    ParagraphsAdapter mAdapter;


    public static void start(Context mContext,ParagraphsComments paragraphsComments) {
        Intent mIntent=new Intent(mContext,ParagraphsIdeaActivity.class);
        // The key must match the one ParagraphsIdeaPresenter.init reads with getSerializableExtra,
        // so the object travels as a Serializable.
        mIntent.putExtra("object_key",paragraphsComments);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void injectorCompontent() {
        // Injection has to come first: mPresenter is null until inject fills it, and attachView
        // gives the presenter the view it calls back.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_paragraphs_comment_layout;
    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initPullRecyclerView(PullRecyclerView mPullRecyclerView) {
        mPullRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPullRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // The loading view stays up until setParagraphsList or showError hides it.
        mPLoadingView.show();
        mPresenter.init(getIntent());
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onRefresh(RecyclerView view) {

    }

    @Override
    protected void onLoadMore(RecyclerView view) {

    }

    @Override
    public void showError() {
        mPLoadingView.hide();
        mPEmptyView.show();
        mPullRecyclerView.finishLoad(true,false,"");
    }

    @Override
    public void setParagraphsList(List<ParagraphsModel> list) {
        // addAll appends, so every delivered page is added after the rows already shown.
        mAdapter.addAll(list);
        mPLoadingView.hide();
    }

    @Override
    public void onTitleLeftTipPressed() {
        finish();
    }

    @OnClick({R.id.close, R.id.input})
    public void onClick(View view) {
        // A repeat tap that CommonUtil reports as too fast is dropped before either button acts.
        if (CommonUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.close:
                finish();
                    break;
            case R.id.input:
                /**
                 * 评论段落
                 */
                if (mPresenter.isLogin()) {

                    // mComment was filled by init from the launch intent, so the dialog targets
                    // the same paragraph this screen lists.
                    DialogUtil.ParagraphsDialog(this,
                            mPresenter.mComment.currentCateDataModel.id,
                            mPresenter.mComment.currentParagraphsIdx,
                            mPresenter.mComment.currentParagraphsContent);

                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        System.gc();
    }
}
