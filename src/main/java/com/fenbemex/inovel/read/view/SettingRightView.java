/*
 * A second reader settings panel covering the page turning mode, auto paging, the no-lock-screen
 * option, font selection and how following locked chapters are unlocked. Actions handled elsewhere
 * are sent as command objects over the injected RxBus. The lock screen and chapter unlock choices
 * are written to ModeManager directly. The paging mode goes to the PageLoader handed in through
 * addPageLoader, which also restores the paging and chapter radio groups from stored settings.
 * Most actions also log an analytics event through UmengEventUtil.
 */
package com.fenbemex.inovel.read.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.AutoPagingModeCommand;
import com.fenbemex.inovel.common.command.LockScreenModeCommand;
import com.fenbemex.inovel.common.command.ReadFontDialogCommand;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.widget.reader.PageLoader;
import com.fenbemex.inovel.read.widget.reader.PageMode;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ModeManager;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class SettingRightView extends ReadBaseView {
    @BindView(R.id.read_paging_mode)
    RadioGroup mPagingModeGroup;

    @BindView(R.id.paging_mode_auto)
    TextView mAutoPaging;

    @BindView(R.id.paging_mode_no_lock_screen)
    CheckBox mNoLockScreen;

    @BindView(R.id.set_font_style)
    TextView mFontStyle;

    @BindView(R.id.lock_chapter_mode)
    RadioGroup mLockChapterGroup;

    @BindView(R.id.lock_chapter_mode_0)
    RadioButton mLockChapterMode0;

    @BindView(R.id.lock_chapter_mode_1)
    RadioButton mLockChapterMode1;

    @BindView(R.id.lock_chapter_mode_2)
    RadioButton mLockChapterMode2;

    /**
     * Null until addPageLoader runs; the paging listener checks for that.
     */
    PageLoader mPageLoader;

    /**
     * Filled by SettingRightView_MembersInjector when injectorCompontent runs; each send below is
     * skipped while it is null.
     */
    @Inject
    RxBus mBus;


    public SettingRightView(Context context) {
        super(context);
    }

    public SettingRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingRightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorCompontent() {
        getViewComponent().inject(this);
    }

    @Override
    public void findView() {
        // The font label and lock screen checkbox are filled here, since initData is empty.
        iniFontStyle();

    }

    @Override
    public void initListener() {

        // SIMULATION is the default, so an id outside the four buttons still logs SIMULATION and
        // applies it.
        mPagingModeGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            PageMode pageMode = PageMode.SIMULATION;
            switch (id) {
                case R.id.read_paging_mode_0:
                    pageMode = PageMode.SIMULATION;
                    break;
                case R.id.read_paging_mode_1:
                    pageMode = PageMode.SLIDE;
                    break;
                case R.id.read_paging_mode_2:
                    pageMode = PageMode.SCROLL;
                    break;
                case R.id.read_paging_mode_3:
                    pageMode = PageMode.NONE;
                    break;
            }

            // A change made before addPageLoader is only logged, not applied.
            if (mPageLoader != null) {
                mPageLoader.setPageMode(pageMode);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("pagingMode", pageMode.name() + "");
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_paging, params);
        });

        //自动翻页
        mAutoPaging.setOnClickListener((v) -> {
            // Rapid repeat taps are dropped before the command is sent, and every accepted tap
            // logs the same fixed openStatus value.
            if (CommonUtil.isFastDoubleClick()) return;
            if (mBus != null) {
                mBus.send(new AutoPagingModeCommand(true, false));
            }
            //友盟统计
            HashMap<String, String> param = new HashMap<>();
            param.put("openStatus", "开启");
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_auto_paging, param);

        });
        //不加锁屏
        mNoLockScreen.setOnCheckedChangeListener((v, checked) -> {
            // The ModeManager setting and the bus command run before the fast-click check, so a
            // quick repeat toggle still takes effect and only its analytics event is skipped. This
            // listener also fires when iniFontStyle calls setChecked with a value different from
            // the current state.
            ModeManager.setUnlockScreen(checked);
            if (mBus != null) {
                mBus.send(new LockScreenModeCommand(checked));
            }
            if (CommonUtil.isFastDoubleClick()) return;
            //友盟统计
            HashMap<String, String> param = new HashMap<>();
            param.put("openStatus", checked ? "开启" : "关闭");
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_no_unlock, param);
        });
        //点击字体样式
        mFontStyle.setOnClickListener((v) -> {
            if (CommonUtil.isFastDoubleClick()) return;
            if (mBus != null) {
                mBus.send(new ReadFontDialogCommand(1));
            }
            //友盟点击选择字体统计
            UmengEventUtil.getInstance().event(getContext(),UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_choice_font);
        });
        // 控制接下来章节是否锁章
        mLockChapterGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            // Modes 0 and 1 store a pay type and turn auto unlock on. Mode 2 only turns auto
            // unlock off and leaves the old pay type stored, which is safe because the restore
            // code tests auto unlock first.
            switch (id) {
                case R.id.lock_chapter_mode_0:
                    ModeManager.setPayType(0);
                    ModeManager.setAutoUnlockChapter(true);
                    break;
                case R.id.lock_chapter_mode_1:
                    ModeManager.setPayType(1);
                    ModeManager.setAutoUnlockChapter(true);
                    break;
                case R.id.lock_chapter_mode_2:
                    ModeManager.setAutoUnlockChapter(false);
                    break;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_set_right_layout;
    }

    /**
     * Builds a two-line label from the tip_font_style string and the stored font name, shown
     * smaller and grey, and parses it with Html.fromHtml.
     */
    public void iniFontStyle() {
        //获取字体样式
        String fontName = SettingManager.getInstance().getReadFontStyle();
        String text = getContext().getString(R.string.tip_font_style) + "<br><font color='#666666'><small><small>" + fontName + "</small></small></font>";
        mFontStyle.setText(Html.fromHtml(text));
        //初始化锁屏状态
        boolean isNightMode = ModeManager.isUnlockScreen();
        // Restores the checkbox from ModeManager.isUnlockScreen().
        mNoLockScreen.setChecked(isNightMode);
    }

    /**
     * Restores both radio groups from stored settings. It is called from addPageLoader after the
     * loader is set, because checking a paging button may fire its listener, which passes the mode
     * to mPageLoader.
     */
    private void initPagingModeGroup() {
        //初始化点击翻页
        PageMode pageMode = SettingManager.getInstance().getPageMode();
        switch (pageMode) {
            case SIMULATION:
                mPagingModeGroup.check(R.id.read_paging_mode_0);
                break;
            case SLIDE:
                mPagingModeGroup.check(R.id.read_paging_mode_1);
                break;
            case SCROLL:
                mPagingModeGroup.check(R.id.read_paging_mode_2);
                break;
            case NONE:
                mPagingModeGroup.check(R.id.read_paging_mode_3);
                break;
        }
        // 初始化续订选中
        if (!ModeManager.isAutoUnlockChapter()) {
            // The tests run in order: auto unlock off selects mode 2 whatever the pay type;
            // otherwise pay type 0 selects mode 0, and any other value, such as 1 or 2, selects
            // mode 1.
            mLockChapterGroup.check(R.id.lock_chapter_mode_2);
        } else if (ModeManager.getPayType() == 0) {
            mLockChapterGroup.check(R.id.lock_chapter_mode_0);
        } else {
            mLockChapterGroup.check(R.id.lock_chapter_mode_1);
        }
    }

    /**
     * Uses the same mapping as initPagingModeGroup but is public, so a caller can refresh only the
     * chapter group after ModeManager changes.
     */
    public void updateLockChapterGroup() {
        if (!ModeManager.isAutoUnlockChapter()) {
            mLockChapterGroup.check(R.id.lock_chapter_mode_2);
        } else if (ModeManager.getPayType() == 0) {
            mLockChapterGroup.check(R.id.lock_chapter_mode_0);
        } else {
            mLockChapterGroup.check(R.id.lock_chapter_mode_1);
        }
    }

    public void addPageLoader(PageLoader pageLoader) {
        mPageLoader = pageLoader;
        initPagingModeGroup();
    }
}
