/*
 * Supplies the shared fragment lifecycle. onCreateView inflates the subclass layout and binds it,
 * onViewCreated then calls the four abstract hooks, and onDestroy releases the bindings. While
 * started, the fragment registers itself with a BackHandledInterface host, and it clears that host
 * again on detach. It also offers helpers to push itself onto the activity's back stack, pop it,
 * toggle the optional loading and empty views, and hand status bar styling to a BaseActivity host.
 */
package com.fenbemex.inovel.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerDataFragmentComponent;
import com.fenbemex.inovel.injectors.compontents.DataFragmentComponent;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;

/**
 * Base of the app's fragments. onViewCreated runs the subclass hooks in order: injection, view
 * setup, listeners, data. The layout may hold base_loading / base_empty views for the loading and
 * empty helpers.
 */
public abstract class BaseFragment extends RxFragment implements ITitleBar {

    /**
     * Set in onCreateView and searched by addStatusBar for title_bar. It is null before the view
     * is created.
     */
    protected View mRootView;
    /**
     * Set in onCreateView and released in onDestroy. A null value means there is nothing left to
     * unbind.
     */
    private Unbinder mUnbinder;

    @Nullable
    @BindView(R.id.base_loading)
    PLoadingView mPLoadingView;
    @Nullable
    @BindView(R.id.base_empty)
    PEmptyView mPEmptyView;

    /**
     * 状态栏StatusBar
     **/
    protected View mStatusBarView;
    // 当前页面是否使用透明状态栏
    protected boolean mTransparentStatusBar;

    //获取布局文件
    public abstract int getCreateViewLayoutId();

    //初始化Dagger相关
    protected abstract void injectorCompontent();

    //初始化视图
    public abstract void initView(View view, Bundle savedInstanceState);

    //初始化监听
    public abstract void initListener();

    //初始化数据
    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getCreateViewLayoutId(), container, false);
        // Binding here, before onViewCreated, means every hook can already use the @BindView
        // fields.
        mUnbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection comes first so that initView and the later hooks can use the injected members.
        injectorCompontent();
        initView(view, savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hosting page asks the shown fragment first when back is pressed.
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).setSelectedFragment(this);
        }
    }

    @Override
    public void onDetach() {
        // Runs on every detach, whether or not this fragment is the one the host last had
        // selected.
        if (getActivity() instanceof BackHandledInterface) {
            ((BackHandledInterface) getActivity()).clear();
        }
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding happens in onDestroy. mUnbinder is then nulled, because the binding throws if
        // unbind is called twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected AppComponent getAppComponent() {
        // Casts the host's Application to ZzyApplication. getActivity() is null when the fragment
        // is not attached, so this may be called only while attached.
        return ((ZzyApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected DataFragmentComponent getFragmentComponent() {
        // Builds a new DataFragmentComponent on every call, each one built on the same
        // AppComponent held by the application.
        return DaggerDataFragmentComponent.builder()
                .appComponent(getAppComponent())
                .build();
    }

    /**
     * 打开一个新Activity的快捷方法, 参数是需要打开Activity的Class
     */
    public void startActivity(Class<?> clazz) {
        // Uses getContext(), so the fragment must be attached when this is called.
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * Shows this fragment over the activity's content, sliding in from the right; back pops it.
     */
    public void startFragmentAnima(FragmentActivity activity) {
        // The simple class name serves as both the transaction tag and the back stack name, so two
        // instances of one class share a tag.
        String tag = getClass().getSimpleName();
        // The enter animation slides in from the right and the pop exit slides out. Exit and
        // pop-enter are 0, so the page underneath does not animate. commitAllowingStateLoss lets
        // this run after the activity saved its state, but the transaction is then lost if that
        // state is restored.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_right_in, 0, 0, R.anim.slide_right_out)
                .add(android.R.id.content, this, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Closes the fragment shown on top of the back stack.
     */
    public void finishFragment() {
        FragmentManager manager = getFragmentManager();
        // Pops only when the stack has entries, so on an empty stack this does nothing.
        // popBackStack is asynchronous, so the fragment is removed later, not before this returns.
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        }
    }

    /**
     * @return true when the press was used here (a fragment on the back stack was closed)
     */
    public boolean onBackPressed() {
        FragmentManager manager = getFragmentManager();
        // Uses the same test as finishFragment, so the return value matches whether a pop was
        // queued. Example: with one fragment pushed by startFragmentAnima the count is 1, so it
        // pops and returns true; with none pushed it returns false and the host handles back
        // itself.
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            finishFragment();
            return true;
        }
        return false;
    }

    public void showError() {
        hideLodingView();
    }

    protected void showLodingView() {
        // The loading and empty views are optional in the layout, so each of these four helpers
        // does nothing when its view was not bound.
        if (mPLoadingView != null) {
            mPLoadingView.show();
        }
    }

    protected void hideLodingView() {
        if (mPLoadingView != null) {
            mPLoadingView.hide();
        }
    }

    protected void showEmptyView() {
        if (mPEmptyView != null) {
            mPEmptyView.show();
        }
    }

    protected void hideEmptyView() {
        if (mPEmptyView != null) {
            mPEmptyView.hide();
        }
    }

    /**
     * 添加状态栏: a view of the status bar's height on top of the title bar (or of the page).
     */
    protected void addStatusBar() {
        // Adds the bar at most once, and only after onCreateView has set mRootView.
        if (mStatusBarView == null && mRootView != null) {
            mStatusBarView = new View(getContext());
            mStatusBarView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewColor.getStatusBarHeight(getContext())));
            mStatusBarView.setBackgroundResource(R.color.translucent);
            View titleBar = mRootView.findViewById(R.id.title_bar);
            // Inserts into title_bar when that view is a ViewGroup, otherwise into the root if it
            // is one. Index 0 makes the bar the group's first child. If neither is a ViewGroup,
            // the bar is created but not attached, and later calls do not retry because
            // mStatusBarView is no longer null.
            ViewGroup parent = titleBar instanceof ViewGroup ? (ViewGroup) titleBar
                    : mRootView instanceof ViewGroup ? (ViewGroup) mRootView : null;
            if (parent != null) {
                parent.addView(mStatusBarView, 0);
            }
        }
    }

    protected void hideStatusBar() {
        if (mStatusBarView != null) {
            // GONE also removes the bar's height from layout, and nothing in this class makes it
            // visible again.
            mStatusBarView.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the page's status bar style again, e.g. when a tab is shown.
     */
    protected void statusBar() {
        // Replays whichever of transparentStatusBar or whiteStatusBar ran last, since only those
        // two set the flag. The default false gives the white style.
        if (mTransparentStatusBar) {
            transparentStatusBar();
        } else {
            whiteStatusBar();
        }
    }

    protected void transparentStatusBar() {
        mTransparentStatusBar = true;
        // The flag is stored even when the host is not a BaseActivity, so statusBar can reapply it
        // later.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).transparentStatusBar();
        }
    }

    protected void whiteStatusBar() {
        mTransparentStatusBar = false;
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).whiteStatusBar();
        }
    }

    /**
     * Empty ITitleBar defaults, so subclasses override only the title actions they use.
     */
    @Override
    public void onTitlePressed() {
    }

    @Override
    public void onTitleLeftTipPressed() {
    }

    @Override
    public void onTitleRightTipPressed() {
    }
}
