/*
 * Provides the shared base for the app's screens: it wraps each subclass layout in a common frame
 * with a title bar, loading view and empty view, picks a status-bar style and swipe-back behavior
 * from the concrete page type, and runs subclass setup through a fixed sequence of abstract hooks.
 * A full-window colored overlay, added through the WindowManager, tints the screen for night and
 * eye-care modes. The overlay follows ModeManager when the layout is set and again whenever a
 * NightModeCommand arrives on the application bus. Navigation calls are wrapped to add slide
 * animations, lifecycle callbacks report page starts and ends to analytics, and onDestroy releases
 * the subscription, the overlay and the view bindings.
 */
package com.fenbemex.inovel.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.testin.analysis.bug.BugOutApi;

import com.ap.base.ForegroundTracker;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ZzyApplication;
import com.fenbemex.inovel.common.command.NightModeCommand;
import com.fenbemex.inovel.injectors.compontents.ActivityComponent;
import com.fenbemex.inovel.injectors.compontents.AppComponent;
import com.fenbemex.inovel.injectors.compontents.DaggerActivityComponent;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.read.util.ToastUtils;
import com.fenbemex.inovel.ui.MainActivity;
import com.fenbemex.inovel.ui.PreferenceActivity;
import com.fenbemex.inovel.ui.launcher.Launcher;
import com.fenbemex.inovel.ui.main.PersonPage.PersonalPage;
import com.fenbemex.inovel.ui.main.author.authorDetail.AuthorDetailPage;
import com.fenbemex.inovel.ui.main.book.BookInfoActivity;
import com.fenbemex.inovel.ui.main.book.comment.CommentActivity;
import com.fenbemex.inovel.ui.view.PEmptyView;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;
import com.fenbemex.inovel.utils.L;
import com.fenbemex.inovel.utils.ModeManager;
import com.fenbemex.inovel.utils.NetworkUtil;
import com.fenbemex.inovel.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;

/**
 * Base for the app's pages. onCreate fixes the order: push onto ForegroundTracker, build the base
 * layout around the subclass layout, style the status bar, run the subclass init hooks, then set
 * up swipe-back. onDestroy pops the page off the stack again.
 */
public abstract class BaseActivity extends SwipeBackActivity implements BackHandledInterface, ITitleBar, SwipeBackActivityBase {

    /**
     * 新窗口 是否从右侧划入的动画.
     */
    public static int mWindowSlideInAni = R.anim.activity_open_from_right;
    /**
     * 关闭窗口 是否从右侧划出的动画
     */
    public static int mWindowSlideOutAni = R.anim.activity_close_from_right;
    /**
     * 无动画
     */
    public static int mAnimNo = R.anim.anim_no;
    /**
     * Cached on the first changeModel call and reset to null by changeToDay, so each newly added
     * overlay fetches it again.
     */
    private WindowManager mWindowManager;
    /**
     * True from the moment the overlay is added to the window until changeToDay removes it;
     * changeModel reads it to choose between adding the view and only repainting it.
     */
    private boolean mIsAddedView;
    /**
     * Created at the end of init and disposed first thing in onDestroy, so mode changes stop
     * reaching a page that is being torn down.
     */
    private Disposable mNightModeDisposable;
    protected BaseFragment mFragment;

    private Unbinder mUnBinder;
    protected Toolbar mToolbar;
    /**
     * 标题栏容器, 状态栏View添加在其中
     **/
    protected ViewGroup mView;

    /**
     * 夜间/护眼模式遮罩View
     **/
    protected View mNightView;

    /**
     * 状态栏StatusBar
     **/
    protected View mStatusBarView;
    protected PEmptyView mPEmptyView;
    protected PLoadingView mPLoadingView;
    protected PTitleBarView mPTitleBarView;
    /**
     * Set only by addStatusBar, so it stays 0 on the pages that skip the extra status bar view.
     */
    protected int mStatusBarHeight;

    // 当前页面是否使用透明状态栏
    protected boolean mTransparentStatusBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Pushed right after super.onCreate and popped as the very last step of onDestroy, so the
        // tracker's stack holds exactly the pages between those two points.
        ForegroundTracker.getInstance().push(this);

        // Must come before addStatusBar, because the overridden setContentView is what finds
        // mView, the container the status bar view is inserted into.
        setContentView(getLayoutResID());

        // 全局一行代码 即可实现沉浸式状态栏
        if (
                !(this instanceof ReadActivity) &&
                        !(this instanceof MainActivity) &&
                        !(this instanceof BookInfoActivity) &&
                        !(this instanceof CommentActivity) &&
                        !(this instanceof Launcher) &&
                        !(this instanceof PersonalPage) &&  // 这个页面 背景是图片,
                        !(this instanceof AuthorDetailPage)  // 这个页面 背景是图片,
                ) {
            // The excluded pages either draw their own top area (several have an image background)
            // or use a transparent or hidden bar, so they get no spacer view.
            addStatusBar();
        }

        if (this instanceof ReadActivity) {
            // Exactly one style branch runs per page; PreferenceActivity keeps the spacer view
            // from addStatusBar but still gets the launcher bar style.
            readStatusBar();
        } else if (
                this instanceof BookInfoActivity ||
                        this instanceof CommentActivity ||
                        this instanceof PersonalPage ||   // 这个页面 背景是图片,
                        this instanceof AuthorDetailPage  // 这个页面 背景是图片,
                ) {
            transparentStatusBar();
        } else if (this instanceof Launcher || this instanceof PreferenceActivity) {
            launcherStatusBar();
        } else {
            whiteStatusBar();
        }

        // The hooks run only after the layout and bar style are in place, so subclass views and
        // title setup see the final frame.
        init(savedInstanceState);

        // 友盟统计
        try {
            // Wrapped in try so that a failure in the push SDK cannot abort page creation.
            PushAgent.getInstance(getApplicationContext()).onAppStart();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (
                this instanceof ReadActivity ||
                        this instanceof MainActivity ||
                        this instanceof Launcher
                ) {
            // The reader, main and launcher pages never close by a swipe.
            setSwipeBackEnable(false);
        } else {
            // 设置是否可以滑动返回
            setSwipeBackEnable(true);
            // 设置从左侧边缘滑动返回
            getSwipeBackLayout().setEdgeTrackingEnabled(1);

            // 设置滑动范围 200dp
            int roundWidth = (int) (200 * getResources().getDisplayMetrics().density + 0.5f);
            // Converts 200dp to pixels with rounding; at density 2.75 this is 550 + 0.5 = 550.5,
            // truncated to 550 px.
            getSwipeBackLayout().setEdgeSize(roundWidth);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every page inflates the same outer layout; the layoutResID a subclass passes is not used
        // as the window content directly.
        super.setContentView(R.layout.activity_base_layout);
        mPTitleBarView = (PTitleBarView) findViewById(R.id.base_title_bar);
        mPLoadingView = (PLoadingView) findViewById(R.id.base_loading);
        mPEmptyView = (PEmptyView) findViewById(R.id.base_empty);
        mView = (ViewGroup) findViewById(R.id.title_bar);
        // Tapping the empty view re-runs the subclass's initData, which serves as its retry.
        mPEmptyView.setOnClickListener(new PEmptyView.OnClickEmptyListener() {
            @Override
            public void call(View v) {
                initData();
            }
        });

        // 加载子类继承的Activity的 View
        View customView = LayoutInflater.from(this).inflate(layoutResID, null);
        // 获取 window_layout 布局, 添加子类的 View 到其中
        RelativeLayout mViewLayout = (RelativeLayout) findViewById(R.id.window_layout);
        // The subclass view fills window_layout in both directions.
        mViewLayout.addView(customView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (mPTitleBarView != null) {
            mPTitleBarView.setTitleBar(this);
        }
        // 通过 ButterKnife 绑定子类的 View
        mUnBinder = ButterKnife.bind(this, customView);

        // 根据当前模式设置遮罩
        setCurrentModel();
    }

    private void init(@Nullable Bundle savedInstanceState) {

        //初始化Dagger相关
        injectorCompontent();
        //初始化标题
        initTitleBar();
        //初始化视图
        initView(savedInstanceState);
        // 初始化ToolBar
        initToolbar();
        //基本监听初始化
        initListener();
        initData();

        // Each NightModeCommand on the app bus re-reads ModeManager on the main thread, so the
        // overlay changes on every open page, not just the one that sent the command.
        mNightModeDisposable = getApplicationComponent().getBus()
                .toObservable(NightModeCommand.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<NightModeCommand>() {
                            @Override
                            public void accept(NightModeCommand mNightModeCommand) throws Exception {
                                setCurrentModel();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        }
                );
    }

    //初始化Dagger相关
    protected abstract void injectorCompontent();

    //初始化标题栏
    protected abstract void initTitleBar();

    //初始化视图
    protected abstract void initView(Bundle savedInstanceState);

    //初始化监听
    protected abstract void initListener();

    //初始化数据
    protected abstract void initData();

    //获取布局文件
    protected abstract int getLayoutResID();

    /**
     * Requires the Application object to be a ZzyApplication; otherwise the cast fails.
     */
    protected AppComponent getApplicationComponent() {
        return ((ZzyApplication) getApplication()).getApplicationComponent();
    }

    /**
     * Builds a new ActivityComponent on each call, wired to the app-wide component.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(getApplicationComponent())
                .build();
    }

    /**
     * 打开一个新Activity的快捷方法, 参数是需要打开Activity的Class
     *
     * @param clazz 其他的Activity
     */
    public void startActivity(Class<?> clazz) {
        // Routes through the overridden startActivity(Intent), so the slide-in animation applies
        // here too.
        startActivity(new Intent(this, clazz));
    }

    /**
     * 尝试使用Android默认提供的动画效果, 参考Activity的 overridePendingTransition()函数
     */
    private void tryNavigateDefaultTransition() {

        if (mWindowSlideInAni != 0) {
            // The new page slides in from the right while the current page is kept still by
            // mAnimNo; setting mWindowSlideInAni to 0 turns this off.
            this.overridePendingTransition(mWindowSlideInAni, mAnimNo);
        }
    }


    /**
     * 尝试使用Android默认提供的动画效果, 参考Activity的 overridePendingTransition()函数
     */
    protected void tryNavigateBackDefaultTransition() {
        if (mWindowSlideOutAni != 0) {
            // Only the closing page is animated; 0 as the enter resource means no animation for
            // the page underneath.
            this.overridePendingTransition(0, mWindowSlideOutAni);
        }
    }

    public void setCurrentModel() {
        // The mode values are 1 night, 2 eye care, 3 night with eye care; any other value,
        // including 0, means day and removes the overlay.
        int mode = ModeManager.model();
        if (mode == 1) {
            changeToNight();
        } else if (mode == 2) {
            changeToProtectedEye();
        } else if (mode == 3) {
            changeToNightProtectedEye();
        } else {
            changeToDay();
        }

    }

    public void changeModel(int resID) {
        if (mWindowManager == null) {
            mWindowManager = getWindowManager();
        }
        // One overlay view is reused across mode changes; only its background changes.
        if (mNightView == null) {
            mNightView = new View(this);
        }
        mNightView.setBackgroundResource(resID);
        if (mIsAddedView) {
            // If the view is already attached, a repaint is enough to show the new color, and
            // adding it a second time is avoided.
            mNightView.invalidate();
        } else {
            mWindowManager.addView(mNightView, getWindowManagerParams(this));
        }
        mIsAddedView = true;
    }

    public void changeToDay() {//切换到白天模式，那删除自己，mIsAddedView决定是否添加没有添加过，就不移除了
        if (mIsAddedView && mNightView != null && mWindowManager != null) {
            // Removes the overlay synchronously and resets all three fields, so the next mode
            // change starts over with a new view and a fresh WindowManager lookup.
            mWindowManager.removeViewImmediate(mNightView);
            mWindowManager = null;
            mNightView = null;
            mIsAddedView = false;
        }
    }

    public void changeToNight() {
        // Each tint only differs in the color resource handed to changeModel.
        changeModel(R.color.common_color_66000000);
    }

    public void changeToProtectedEye() {
        changeModel(R.color.common_color_60160200);
    }

    public void changeToNightProtectedEye() {
        changeModel(R.color.common_color_60300000);
    }

    /**
     * 添加状态栏
     */
    protected void addStatusBar() {
        // The null check keeps repeated calls from stacking several spacer views.
        if (mStatusBarView == null) {
            // StatusBarView
            mStatusBarView = new View(this);
            int width = getResources().getDisplayMetrics().widthPixels;
            // The spacer is as wide as the screen and as tall as the system status bar, and sits
            // at index 0, above the rest of the title container.
            mStatusBarHeight = ViewColor.getStatusBarHeight(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, mStatusBarHeight);
            mStatusBarView.setLayoutParams(layoutParams);
            mStatusBarView.requestLayout();
            mStatusBarView.setBackgroundResource(R.color.translucent);

            if (mView != null) {
                mView.addView(mStatusBarView, 0);
            }
        }
    }

    /**
     * 判断当前网络是否可用
     */
    protected void isNetworkConnected() {
        // Only the disconnected case is handled; when the network is up nothing happens.
        if (!NetworkUtil.isNetworkConnected(getApplicationContext())) {
            showNetErr();
        }
    }

    /**
     * 显示网络异常状态
     */
    protected void showNetErr() {
        // The base version only logs; subclasses override it to show something on screen.
        L.e("当前网络无法连接");
    }

    /**
     * 接收当前Activity中被选中的Fragment实例
     */
    @Override
    public void setSelectedFragment(BaseFragment baseFragment) {
        // Stores the fragment that currently handles back presses; clear resets it to null.
        this.mFragment = baseFragment;
    }

    @Override
    public void clear() {
        mFragment = null;
    }

    /**
     * 覆盖startActivity
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // The animation override is applied right after the start call so it is attached to this
        // transition.
        tryNavigateDefaultTransition();
    }

    /**
     * 覆盖startActivityForResult
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        // Same slide-in as startActivity, for launches that expect a result.
        tryNavigateDefaultTransition();
    }

    /**
     * 覆盖finish函数
     */
    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the slide-out belongs to this closing transition.
        tryNavigateBackDefaultTransition();
    }

    /**
     * 此方法让APP的字体大小不受系统设置影响
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // A fresh default Configuration sets values such as the font scale back to defaults on
        // every call, so system font size settings never reach this page's text; onCreate's
        // density lookup also passes through here.
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 友盟统计
        if (ZzyApplication.appEnabled) {
            try {
                MobclickAgent.onResume(this);
                MobclickAgent.onPageStart(getClass().getSimpleName());
                TCAgent.onPageStart(this, getClass().getSimpleName());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The crash SDK is told about every resume, whether or not analytics are enabled.
        BugOutApi.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 友盟统计
        if (ZzyApplication.appEnabled) {
            try {
                MobclickAgent.onPause(this);
                MobclickAgent.onPageEnd(getClass().getSimpleName());
                TCAgent.onPageEnd( this, getClass().getSimpleName() );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        BugOutApi.onPause(this);
    }

    @Override
    public void onDestroy() {
        if (mNightModeDisposable != null) {
            // Disposed before the overlay is removed, so a late mode command cannot add the
            // overlay back.
            mNightModeDisposable.dispose();
        }
        // Removes the overlay from the WindowManager while this page's window still exists.
        changeToDay();
        super.onDestroy();
        ImmersionBar.with(this).destroy(); //必须调用该方法，防止内存泄漏
        // mUnBinder is always set because onCreate always goes through the overridden
        // setContentView.
        mUnBinder.unbind();
        ToastUtils.reset();
        System.gc();
        ForegroundTracker.getInstance().pop(this);
    }

    /**
     * 当前标题栏 TitleBarView 中心被点击执行.
     */
    @Override
    public void onTitlePressed() {

    }

    /**
     * 当前标题栏 TitleBarView 左侧被点击执行, 如左箭头
     */
    @Override
    public void onTitleLeftTipPressed() {

    }

    /**
     * 当前标题栏 TitleBarView 右侧被点击执行, 如右箭头
     */
    @Override
    public void onTitleRightTipPressed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The social share SDK gets every result before the fragments do.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        L.e(this.getClass().getName() + " onActivityResultresultCode : " + resultCode);
        // Results are passed on by hand only when the fragment back stack is not empty.
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                // Only request codes whose upper 16 bits are zero are forwarded; for example 42 >>
                // 16 is 0 and is passed on, while 0x10001 >> 16 is 1 and is skipped.
                if (fragment != null && (requestCode >> 16) == 0) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The crash SDK sees each touch before normal dispatch; the return value is always the
        // framework's.
        BugOutApi.onDispatchTouchEvent(this, event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取到标题栏TitleBar
     */
    private void initToolbar() {
        // The toolbar is optional; pages whose layout has no R.id.toolbar skip both setup steps.
        mToolbar = ButterKnife.findById(this, R.id.toolbar);
        if (mToolbar != null) {
            supportActionBar(mToolbar);
            setUpToolbar(mToolbar);
        }
    }

    /**
     * 创建标题栏ActionBar
     */
    protected ActionBar supportActionBar(@NonNull Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Both branches return the same value, which is null when no action bar was created.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            return actionBar;
        }
        return actionBar;
    }

    /**
     * 渲染标题栏Title,子类继承Activity后 重写此方法,进行Title的渲染
     */
    protected void setUpToolbar(@NonNull Toolbar toolbar) {
    }

    /**
     * 判断View是否在显示
     */
    protected boolean isVisible(View view) {
        // INVISIBLE and GONE both count as not shown.
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置多个View隐藏
     */
    protected void gone(View... views) {
        // A null array, an empty array and null entries are all skipped, so callers may pass views
        // that were never bound.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 设置多个View显示
     */
    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Screen Rotate 屏幕旋转时, 重新设置相关内容
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a rotation every page is reset to full screen, whatever bar style it chose in
        // onCreate.
        ImmersionBar.with(this).fullScreen(true).init();
    }

    /**
     * 透明状态栏
     */
    protected void transparentStatusBar() {
        mTransparentStatusBar = true;
        // LOLLIPOP is API 21, so API 21 and below get full screen; newer versions get a white
        // navigation bar instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar
                    .with(this)
                    .fullScreen(true)
                    .statusBarDarkFont(false)
                    .transparentStatusBar()
                    .init();
        } else {
            ImmersionBar
                    .with(this)
                    .navigationBarColor(R.color.common_color_FFFFFF)
                    .statusBarDarkFont(false)
                    .transparentStatusBar()
                    .init();
        }
    }

    /**
     * 白色状态栏
     */
    protected void whiteStatusBar() {
        mTransparentStatusBar = false;
        // The dark status bar font has a 0.2f value as a second argument, which the library uses
        // where dark icons are not supported.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            ImmersionBar
                    .with(this)
                    .fullScreen(true)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.common_color_FFFFFF)
                    .init();
        } else {
            ImmersionBar
                    .with(this)
                    .navigationBarColor(R.color.common_color_FFFFFF)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.common_color_FFFFFF)
                    .init();
        }
    }

    /**
     * 启动页的状态栏设置
     */
    protected void launcherStatusBar() {
        mTransparentStatusBar = true;
        // Light status bar text on a transparent bar with the navigation bar hidden; the flag
        // marks the page as having no spacer view.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    /**
     * 阅读页的的状态栏设置
     */
    protected void readStatusBar() {
        mTransparentStatusBar = false;
        // The reader hides both bars and makes them transparent, while keeping a status bar color
        // to fall back on when the bars are shown.
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .transparentBar()
                .navigationBarColorTransform(R.color.common_color_00000000)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.reader_menu_bg_color)
                .init();
    }


    /**
     * @param context Activity
     * @return 返回的WindowManager.LayoutParams, 用于模式遮罩View
     */
    protected WindowManager.LayoutParams getWindowManagerParams(Context context) {
        int screenWidth = UiUtils.getScreenWidth(context);
        int screenHeight = UiUtils.getScreenHeight(context);
        // The overlay is square and sized from the longer screen side plus 200 px, so it still
        // covers the screen after a rotation; for 1080x1920 it is 2120x2120.
        int max = Math.max(screenWidth, screenHeight);
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();

        param.width = max + 200;
        param.height = max + 200;

        // An application-level window tied to this page, translucent so the tinted color blends
        // with the content underneath.
        param.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        param.format = PixelFormat.TRANSLUCENT;
        param.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        param.flags = 17368856;
        param.dimAmount = -1;
        // Anchored at the top-left corner, so the extra 200 px spill past the right and bottom
        // edges.
        param.gravity = Gravity.START | Gravity.TOP;
        return param;
    }

}
