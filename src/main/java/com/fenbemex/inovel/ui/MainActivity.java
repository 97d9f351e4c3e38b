/*
 * Hosts five tab fragments in one container and carries out the presenter's view callbacks. Each
 * fragment is created the first time its tab is selected and tagged with its index; after that it
 * is only hidden and shown, and after a restore it is found again by that tag. TAB_IDS, DOT_IDS,
 * mFragments and createTab share one index order, and mCurrent holds the visible index, or -1
 * before the first selection. initData starts the presenter's loading; its callbacks then show red
 * dots, dialogs and the fast-read bar or open reading. Every tab switch is announced on the
 * presenter's bus.
 */
package com.fenbemex.inovel.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.ap.base.ForegroundTracker;
import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseActivity;
import com.fenbemex.inovel.common.command.BookShelfMoreCommand;
import com.fenbemex.inovel.common.command.CheckinCommand;
import com.fenbemex.inovel.common.command.CommunityTabCommand;
import com.fenbemex.inovel.common.command.HomeTabCommand;
import com.fenbemex.inovel.common.command.TabChangeCommand;
import com.fenbemex.inovel.common.command.UMessageCommand;
import com.fenbemex.inovel.data.models.ActivityModel;
import com.fenbemex.inovel.data.models.BookInfoModel;
import com.fenbemex.inovel.data.models.Cate_DataModel;
import com.fenbemex.inovel.data.models.ReadHistory_DataModel;
import com.fenbemex.inovel.data.models.RedDotDataModel;
import com.fenbemex.inovel.read.bean.support.DownloadMessage;
import com.fenbemex.inovel.read.bean.support.DownloadQueue;
import com.fenbemex.inovel.read.ui.ReadActivity;
import com.fenbemex.inovel.data.models.RechargeFromModel;
import com.fenbemex.inovel.helper.DownloadQueueHelper;
import com.fenbemex.inovel.data.models.Recharge_DataModel;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.ui.dialog.ConfirmDialog;
import com.fenbemex.inovel.ui.dialog.FastReadView;
import com.fenbemex.inovel.ui.dialog.PosterDialog;
import com.fenbemex.inovel.ui.dialog.RechargeDialog;
import com.fenbemex.inovel.ui.dialog.SignOutDialog;
import com.fenbemex.inovel.ui.dialog.VipDialog;
import com.fenbemex.inovel.ui.login.LoginActivity;
import com.fenbemex.inovel.ui.main.bookshelf.BookShelfFragment;
import com.fenbemex.inovel.ui.main.community.CommunityFragment;
import com.fenbemex.inovel.ui.main.events.EventsFragment;
import com.fenbemex.inovel.ui.main.home.MainHomeFragment;
import com.fenbemex.inovel.ui.main.mine.MineFragment;
import com.fenbemex.inovel.utils.PosterDialogShowUtils;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The main page: five tabs (bookshelf, store, community, events, mine) over one fragment container,
 * with red dots, the continue-reading prompt, the new-user gift and the batch-download notice.
 */
public class MainActivity extends BaseActivity implements MainView, View.OnClickListener {

    /**
     * onClick finds a tab's index by its position in this array, so this order must match DOT_IDS
     * and createTab.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_bookshelf, R.id.main_tab_home, R.id.main_tab_community,
            R.id.main_tab_events, R.id.main_tab_mine};
    private static final int[] DOT_IDS = {R.id.main_dot_bookshelf, R.id.main_dot_home, R.id.main_dot_community,
            R.id.main_dot_events, R.id.main_dot_mine};

    @Inject
    MainPresenter mPresenter;

    /**
     * One slot per tab. A slot stays null until its tab is first selected, and clearFragment
     * empties it again.
     */
    private final Fragment[] mFragments = new Fragment[TAB_IDS.length];
    /**
     * While this is -1, selectTab hides nothing and sends no BookShelfMoreCommand.
     */
    private int mCurrent = -1;
    /**
     * The tab to open when the login started by toLogin returns.
     */
    private int mLoginTabResId;
    private View mTabBar;
    private FastReadView mFastReadView;
    /**
     * Set once setFastRead has supplied history. fastReadStatus re-shows the bar only when this is
     * true.
     */
    private boolean mHasFastRead;
    /**
     * Read by _lambda$setLastCahpter$4: the bar is shown only when this is non-null.
     */
    private Cate_DataModel mLastChapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void injectorCompontent() {
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void initTitleBar() {
        mPTitleBarView.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTabBar = findViewById(R.id.main_tab_bar);
        mFastReadView = (FastReadView) findViewById(R.id.main_fast_read);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        UmengEventUtil.getInstance().init(this);
        startService(new Intent(this, DownloadBookService.class));
        // After recreation the FragmentManager restores the tab fragments itself. They are
        // recovered by tag rather than added again, and all are hidden so that only the tab chosen
        // below is visible.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < mFragments.length; i++) {
                mFragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                if (mFragments[i] != null) {
                    transaction.hide(mFragments[i]);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        // Always opens on index 1, the home tab, including after a restore, because mCurrent
        // starts at -1 here.
        selectTab(1);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        mPresenter.chekUpdate();
        mPresenter.getAcitvityInfo();
        mPresenter.updateDeviceId();
        mPresenter.getClipboardParams();
        getCount();
        // The launch intent is handled here; intents delivered to a running instance arrive
        // through onNewIntent.
        handleMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleMessage(intent);
    }

    private void handleMessage(Intent intent) {
        // A push payload wins over a data URI. With neither one present, nothing is routed.
        Object message = intent == null ? null : intent.getSerializableExtra("UMessage");
        if (message instanceof UMessageCommand) {
            mPresenter.route(Route.FROM_PUSH, ((UMessageCommand) message).model);
        } else if (intent != null && intent.getData() != null) {
            mPresenter.route(Route.FROM_LINK, Route.scheme(intent.getData()).model);
        }
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (TAB_IDS[i] == v.getId()) {
                UmengEventUtil.getInstance().event_main_tab(this, i);
                // Tapping the tab that is already shown does not reselect it. Home and community
                // send a bus command instead, and the other tabs do nothing.
                if (i == mCurrent) {
                    if (i == 1) {
                        mPresenter.getBus().send(new HomeTabCommand());
                    } else if (i == 2) {
                        mPresenter.getBus().send(new CommunityTabCommand());
                    }
                } else {
                    selectTab(i);
                }
                return;
            }
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The old tab is hidden and the new one added or shown in the same transaction, so both
        // change together on commit.
        if (mCurrent >= 0 && mFragments[mCurrent] != null) {
            transaction.hide(mFragments[mCurrent]);
        }
        if (mFragments[index] == null) {
            mFragments[index] = createTab(index);
            // The tag is the index as a string, which is what initView looks up after a restore.
            transaction.add(R.id.main_container, mFragments[index], String.valueOf(index));
        } else {
            transaction.show(mFragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the risk of that change not being kept if the activity is then recreated.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        // Opening a tab clears its red dot.
        findViewById(DOT_IDS[index]).setVisibility(View.GONE);
        // This runs before mCurrent is updated, so it fires when the bookshelf is the tab being
        // left.
        if (mCurrent == 0) {
            mPresenter.getBus().send(new BookShelfMoreCommand());
        }
        mCurrent = index;
        mPresenter.getBus().send(new TabChangeCommand(index));
        if (index == 4) {
            mPresenter.getBus().send(new CheckinCommand());
        }
    }

    private Fragment createTab(int index) {
        switch (index) {
            case 0:
                return new BookShelfFragment();
            case 1:
                return new MainHomeFragment();
            case 2:
                return new CommunityFragment();
            case 3:
                return new EventsFragment();
            // Any index other than 0–3 gives the mine tab.
            default:
                return new MineFragment();
        }
    }

    @Override
    public void showError() {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void badgeHide(boolean visibility) {
        // True shows the events dot and false hides it.
        findViewById(R.id.main_dot_events).setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void batchDownComplete(DownloadMessage downloadMessage) {
        // The notice appears only for a finished download while MainActivity is on top according
        // to ForegroundTracker. Otherwise nothing happens, and the queue record is not deleted
        // here.
        if (downloadMessage.isComplete && ForegroundTracker.getInstance().getTopActivity() instanceof MainActivity) {
            DownloadQueue queue = downloadMessage.downloadQueue;
            // The queue record is deleted before the dialog appears, so it is gone whether the
            // user reads or cancels.
            DownloadQueueHelper.deleteDownloadQueue(queue.bookId);
            ConfirmDialog.Builder()
                    .setTitle("《" + queue.bookName + "》")
                    .setContent("批量下载任务已完成,共计下载" + queue.amount + "章 \n 是否立即阅读")
                    .setCannelText("取消")
                    .setConfirmText("立即阅读")
                    .setDismiss(true)
                    .setConfirmListener(BatchDownCompleteClickListener.create(this, queue))
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Opens the downloaded book through the presenter's readDownloaded.
     */
    static void _lambda$batchDownComplete$6(MainActivity activity, DownloadQueue queue, View view) {
        activity.mPresenter.readDownloaded(queue);
    }

    @Override
    public void toRead(BookInfoModel infoModel, int chapterPosition) {
        ReadActivity.toActivity(this, infoModel, chapterPosition, 1, 1);
    }

    @Override
    public void showActivityPoster(ActivityModel advModel) {
        // Shows nothing unless there is poster data and PosterDialogShowUtils allows that poster
        // id.
        if (advModel != null && advModel.data != null && PosterDialogShowUtils.isShowPosterDialog(advModel.data.id)) {
            PosterDialog.show(getSupportFragmentManager(), advModel.data, "_poster_activity");
        }
    }

    @Override
    public void clearFragment() {
        // Removes every tab fragment and nulls its slot, so each tab is rebuilt fresh the next
        // time it is selected.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i] != null) {
                transaction.remove(mFragments[i]);
                mFragments[i] = null;
            }
        }
        transaction.commitAllowingStateLoss();
        // The same tab is reopened, or home if none was shown. mCurrent is reset first so that
        // selectTab does not hide an already removed fragment or send BookShelfMoreCommand.
        int current = mCurrent < 0 ? 1 : mCurrent;
        mCurrent = -1;
        selectTab(current);
    }

    @Override
    public void setFastRead(List<ReadHistory_DataModel> mReadHistoryModels) {
        mFastReadView.setReadHistory(mReadHistoryModels);
        mHasFastRead = true;
        // The bar is shown at once only if no fragment is tagged with PosterDialog's class name.
        if (getSupportFragmentManager().findFragmentByTag(PosterDialog.class.getName()) == null) {
            mFastReadView.show();
        }
    }

    @Override
    public void changeNightMode(boolean isDay) {
        setCurrentModel();
    }

    @Override
    public void setMineRedDot() {
        findViewById(R.id.main_dot_mine).setVisibility(View.GONE);
    }

    @Override
    public void setRedDot(RedDotDataModel redDotDataModel) {
        // Indices follow TAB_IDS: 0 is bookshelf, 3 events and 2 community.
        showDot(0, redDotDataModel.favorites_updated);
        showDot(3, redDotDataModel.events_updated);
        showDot(2, redDotDataModel.member_posts_updated);
    }

    private void showDot(int index, String updated) {
        // A non-empty value shows the dot unless that tab is the current one. A null or empty
        // value leaves the dot as it is; it never hides it.
        if (updated != null && !updated.isEmpty() && index != mCurrent) {
            findViewById(DOT_IDS[index]).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLastCahpter(Cate_DataModel cateModel) {
        mLastChapter = cateModel;
        // post defers the check to a later pass of the UI thread's message queue instead of
        // running it inside this callback.
        getWindow().getDecorView().post(SetLastChapterRunnable.create(this));
        // The listener hides the fast-read bar whenever the back stack holds at least one entry.
        getSupportFragmentManager().addOnBackStackChangedListener(SetLastChapterBackStackListener.create(this));
    }

    static void _lambda$setLastCahpter$4(MainActivity activity) {
        // The bar needs both a stored last chapter and a true fastReadStatus from the view.
        if (activity.mLastChapter != null && activity.mFastReadView.fastReadStatus()) {
            activity.mFastReadView.show();
        }
    }

    static void _lambda$setLastCahpter$5(MainActivity activity) {
        if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            activity.mFastReadView.hide();
        }
    }

    private void getCount() {
        // The unread-update check is queued on the decor view, so it runs later on the UI thread
        // instead of during initData.
        getWindow().getDecorView().post(GetCountRunnable.create(this));
    }

    static void _lambda$getCount$7(MainActivity activity) {
        activity.mPresenter.getUpdateChecks();
    }

    @Override
    public void toReadPreference() {
        PreferenceActivity.start(this);
    }

    @Override
    public void performClick(int positionResId) {
        // Takes a view id. An id with no view does nothing, and onClick acts only on ids found in
        // TAB_IDS.
        View tab = findViewById(positionResId);
        if (tab != null) {
            onClick(tab);
        }
    }

    @Override
    public void showNewUserGift(boolean isShow) {
        if (isShow) {
            PosterDialog.show(getSupportFragmentManager(), PosterDialog.POSTER_TYPE_GIFT, NewUserGiftClickListener.create(this));
        }
    }

    static void _lambda$showNewUserGift$3(MainActivity activity, View view) {
        activity.performClick(R.id.main_tab_mine);
    }

    @Override
    public void rechargeVip() {
        VipDialog.show(getSupportFragmentManager(), (view, model) -> showRechargeDialog(model));
    }

    private void showRechargeDialog(Recharge_DataModel product) {
        RechargeDialog rechargeDialog = new RechargeDialog(this, product);
        rechargeDialog.addSubmitOnClickListener(code -> {
            // The recharge source comes from preferences; an empty string is sent when none is
            // saved.
            RechargeFromModel from = PreferenceUtil.getInstance().getObject("recharge_from", RechargeFromModel.class);
            mPresenter.mPayUtil.getOrderInfo(this, bindToLifecycle(), product.id, product.price, code, from != null ? from.id : "");
        });
        rechargeDialog.show();
    }

    /**
     * Back asks first: the exit dialog offers the one-day VIP before leaving.
     */
    @Override
    public void onBackPressed() {
        // While the exit dialog is showing, a second back press does nothing. The activity
        // finishes only through the dialog's listener.
        if (getSupportFragmentManager().findFragmentByTag(SignOutDialog.class.getName()) == null) {
            SignOutDialog dialog = new SignOutDialog();
            dialog.setSignOutListener(this::finish);
            dialog.show(getSupportFragmentManager(), SignOutDialog.class.getName());
        }
    }

    @Override
    public void toLogin(int positionResId) {
        // onResume picks up the stored id when the user comes back from LoginActivity.
        mLoginTabResId = positionResId;
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tab is opened only once the user is logged in, and the id is cleared so it fires
        // once. If login did not happen, the id stays and is tried again on later resumes.
        if (mLoginTabResId != 0 && mPresenter.isLogin()) {
            performClick(mLoginTabResId);
            mLoginTabResId = 0;
        }
    }

    @Override
    public void setTabVisibility(boolean isShow) {
        mTabBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fastReadStatus(boolean isFinished) {
        mFastReadView.setFastReadStatus(isFinished);
        // The bar is re-shown only for a finished status and only if history was set earlier
        // through setFastRead.
        if (isFinished && mHasFastRead) {
            mFastReadView.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
