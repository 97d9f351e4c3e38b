/*
 * Shows a compose screen for a new post in a topic, with a title bar holding back and publish
 * buttons above a text field. The topic id travels through the fragment arguments to the injected
 * presenter in initData. The publish button hands the typed text to the presenter, which answers
 * through commentSuccess, commentError, showError or toLogin. The presenter is attached right
 * after injection and detached in onDetach.
 */
package com.fenbemex.inovel.ui.main.find.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment;
import com.fenbemex.inovel.data.models.TopicsModel;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.utils.KeyboardUtils;

import javax.inject.Inject;

/**
 * 描述：
 * 发帖
 */
public class PostFragment extends BaseFragment implements PostView {
    @Inject
    PostPresenter mPresenter;

    @BindView(R.id.title_bar)
    PTitleBarView mPTitleBarView;
    @BindView(R.id.edit_comment)
    EditText mPostET;

    public PostFragment() {
    }

    /**
     * Builds a fresh fragment that carries the topic id under the presenter's key and shows it in
     * the given activity; the context must be a FragmentActivity or the cast throws.
     */
    public void start(Context context, String topicsId) {
        PostFragment fragment = new PostFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PostPresenter.Params.PAGER_TOPICS_ID, topicsId);
        fragment.setArguments(bundle);
        fragment.startFragmentAnima((FragmentActivity) context);
    }

    @Override
    protected void injectorCompontent() {
        // Injection must come before attachView, because mPresenter stays null until the component
        // fills it.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mPTitleBarView.setTitleBar(this);
        mPTitleBarView.setVisibility(View.VISIBLE);
        mPTitleBarView.setPageTitle("发帖");
        mPTitleBarView.setPageLeftBackDrawable(getContext(), -1);
        mPTitleBarView.setPageRightBtn(getContext(), -1, "发布", getResources().getColor(R.color.color_FF3688FF));
    }

    @Override
    public void initListener() {
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_post_layout;
    }

    @Override
    public void initData() {
        mPresenter.initData(getArguments());
    }

    @Override
    public void onTitleRightTipPressed() {
        // Empty or whitespace-only text is rejected by the presenter, not here.
        mPresenter.sendComment(mPostET.getText().toString());
    }

    @Override
    public void onTitleLeftTipPressed() {
        KeyboardUtils.hideSoftInput(getContext(), mPostET);
        finishFragment();
    }

    @Override
    public void showError() {
        hideLodingView();
    }

    @Override
    public void commentSuccess(TopicsModel topicsModel) {
        KeyboardUtils.hideSoftInput(getContext(), mPostET);
        ToastUtils.showToast("审核中");
        finishFragment();
    }

    @Override
    public void commentError(Throwable throwable) {
        String errMsg = throwable.getMessage();
        // A throwable with a null or empty message shows no toast.
        if (EmptyUtil.isNotEmpty(errMsg)) {
            ToastUtils.showToast(errMsg);
        }
    }

    @Override
    public void toLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    @Override
    public void onDetach() {
        // Detaching here pairs with the attach in injectorCompontent.
        mPresenter.detachView();
        super.onDetach();
    }
}
