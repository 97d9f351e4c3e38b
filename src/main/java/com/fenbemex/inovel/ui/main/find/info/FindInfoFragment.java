/*
 * Shows a post page in a web view with a reply field beneath it, and wires both to
 * FindInfoPresenter. start() stores the post id, the title, a URL built from the id and the
 * nav-bar flag as arguments. initData passes them to the presenter, and the keyboard's send key
 * hands the typed text to sendComment. The presenter answers through the FindInfoView callbacks:
 * success closes the screen, errors may show a toast, and a login event pushes the new token into
 * the page.
 */
package com.fenbemex.inovel.ui.main.find.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;

import com.ap.base.utils.EmptyUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseH5Fragment;
import com.fenbemex.inovel.data.models.TopicsModel;
import com.fenbemex.inovel.helper.UserHelper;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.AppBuildConfig;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.ui.view.PbWebView;
import com.fenbemex.inovel.utils.AndroidBug5497Workaround;
import com.fenbemex.inovel.utils.KeyboardUtils;

import javax.inject.Inject;

public class FindInfoFragment extends BaseH5Fragment implements FindInfoView {
    /**
     * The context must be a FragmentActivity or the cast throws. For id "42" the url argument is
     * findUrl() + "/posts/42".
     */
    public static void start(Context context,int from,String id,String name,boolean navBar){
        FindInfoFragment fragment=new FindInfoFragment();
        Bundle bundle=new Bundle();
        bundle.putInt("from_key",from);
        bundle.putSerializable("id",id);
        bundle.putSerializable("title",name);
        bundle.putSerializable("url", AppBuildConfig.findUrl()+"/posts/"+id);
        bundle.putSerializable("navBar",navBar);
        fragment.setArguments(bundle);
        fragment.startFragmentAnima((FragmentActivity) context);
    }

    @BindView(R.id.title_bar)
    PTitleBarView titleBarView;
    @BindView(R.id.web_view)
    PbWebView pWebView;
    @BindView(R.id.reply_content)
    EditText mComment;
    @Inject
    FindInfoPresenter mPresenter;
    @Inject
    UserHelper mUserHelper;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(getActivity());
        // With horizontal scrolling off and no line limit, a long reply wraps onto new lines
        // instead of scrolling sideways.
        mComment.setHorizontallyScrolling(false);
        mComment.setMaxLines(Integer.MAX_VALUE);
        // The base fields are assigned before super.initView runs, so that call already sees the
        // bound views.
        mTitleBarView=titleBarView;
        mPWebView=pWebView;
        KeyboardUtils.showSoftInput(getContext(),mComment);
        super.initView(view, savedInstanceState);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the send action is consumed and submits the text; other actions return false and
        // get the editor's default handling.
        mComment.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSuccess=false;
            if (actionId == EditorInfo.IME_ACTION_SEND) {

                mPresenter.sendComment(mComment.getText().toString());
                isSuccess=true;
            }
            return isSuccess;
        });
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.initData(getArguments());
    }

    @Override
    protected void injectorCompontent() {
        // Order matters: mPresenter is null until inject returns, and attachView needs the
        // presenter's injected bus.
        getFragmentComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.fragment_find_info_layout;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPresenter.detachView();
    }

    @Override
    public void commentSuccess(TopicsModel topicsModel) {
        ToastUtils.showToast("审核中");
        KeyboardUtils.hideSoftInput(getContext(),mComment);
        finishFragment();
    }

    @Override
    public void commentError(Throwable throwable) {
        String msg=throwable.getMessage();
        // A throwable with a null or empty message shows nothing here; the presenter calls
        // showError afterwards anyway.
        if (EmptyUtil.isNotEmpty(msg)){
            ToastUtils.showToast(msg);
        }
    }

    /**
     * 错误
     */
    @Override
    public void showError() {
        hideLodingView();
    }

    @Override
    public void toLogin() {
        startActivity(new Intent(getContext(),LoginActivity.class));
    }

    @Override
    public void loginChange() {
        // The token is placed inside a script string and run in the page through a javascript:
        // URL. For example, token abc gives {token:'abc'}.
        String script="jsbridge.postal.publish('user.login.success',{token:'"+mUserHelper.token()+"'});";
        mPWebView.pWebView.loadUrl("javascript:"+script);
    }

    @Override
    public void onTitleLeftTipPressed() {
        super.onTitleLeftTipPressed();
        KeyboardUtils.hideSoftInput(getContext(),mComment);
    }

    @Override
    public void finishFragment() {
        super.finishFragment();
        KeyboardUtils.hideSoftInput(getContext(),mComment);
    }
}
