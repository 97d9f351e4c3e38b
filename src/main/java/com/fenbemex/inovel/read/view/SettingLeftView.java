/*
 * A reader settings panel that adjusts font size and line spacing and picks one of five page
 * background themes. Each change is written to the SettingManager singleton, shown in the panel's
 * labels and passed to the shared PageLoader, and an analytics event is logged through
 * UmengEventUtil. The loader arrives through addPageLoader, which also selects the radio button of
 * the stored theme. The click handler and the theme listener both call mPageLoader directly, so
 * addPageLoader must run before the user can change a setting.
 */
package com.fenbemex.inovel.read.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.widget.reader.PageLoader;
import com.fenbemex.inovel.read.widget.reader.PageStyle;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

public class SettingLeftView extends ReadBaseView {
    /**
     * Labels for the stored spacing and font size; initData fills them once, and onClick rewrites
     * them after each step.
     */
    @BindView(R.id.spacing_size)
    TextView mTextSpacing;

    @BindView(R.id.text_size)
    TextView mTextSize;

    @BindView(R.id.read_theme_group)
    RadioGroup mThemeGroup;

    /**
     * Shared with the reading view; only addPageLoader sets it, and every click and theme change
     * below uses it.
     */
    PageLoader mPageLoader;

    public SettingLeftView(Context context) {
        super(context);
    }

    public SettingLeftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorCompontent() {
        // Delegates to the view component supplied by ReadBaseView; this class declares no @Inject
        // fields of its own.
        getViewComponent().inject(this);
    }

    @Override
    public void findView() {
    }

    @Override
    public void initListener() {
        setThemeGroupEvent();
    }

    @Override
    public void initData() {
        initSpacing();
        initFont();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_set_left_layout;
    }


    /**
     * Handles all four step buttons. It reads the current size, its maximum and the spacing fresh
     * from SettingManager, changes one of them by a step, then saves the value, relabels it and
     * pushes it. The value is saved even when a bound stops the step, so a press at a limit
     * rewrites the same number.
     */
    @OnClick({R.id.size_min, R.id.size_max,R.id.spacing_min,R.id.spacing_max})
    public void onClick(View view) {
        // A click is dropped when CommonUtil.isFastDoubleClick() returns true, on top of the
        // debouncing the binding's click listeners already apply.
        if (CommonUtil.isFastDoubleClick()) return;

        int size = SettingManager.getInstance().getReadFontSize();
        int maxSize = SettingManager.getInstance().getReadFontMaxSize();
        int spacing = SettingManager.getInstance().getReadSpaceSize();

        switch (view.getId()) {
            case R.id.size_min:
                // Font size steps by 2 with a floor of 32: from 36 one press gives 34, another
                // gives 32, and further presses leave it at 32.
                if (size > 32) {
                    size -= 2;
                }
                //save font
                SettingManager.getInstance().saveFontSize(size);
                mTextSize.setText(String.valueOf(size));
                mPageLoader.setTextSize(size);
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_font);
                break;
            case R.id.size_max:
                // Only the starting value is compared with maxSize. With maxSize 50 the size goes
                // 46, 48, 50 and then stays, while a start of 49 becomes 51.
                if (size < maxSize) {
                    size += 2;
                }
                SettingManager.getInstance().saveFontSize(size);
                mTextSize.setText(String.valueOf(size));
                mPageLoader.setTextSize(size);
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_font);
                break;

            case R.id.spacing_max:
                // Spacing moves by 1 within 1 to 10, so 9 becomes 10 and 10 stays 10.
                if (spacing < 10)
                {
                    spacing++;
                }
                SettingManager.getInstance().saveSpaceSize(spacing);
                mTextSpacing.setText(String.valueOf(spacing));
                mPageLoader.setTextSize(size);
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_spacing);
                break;
            case R.id.spacing_min:
                if (spacing > 1)
                {
                    spacing--;
                }
                SettingManager.getInstance().saveSpaceSize(spacing);
                mTextSpacing.setText(String.valueOf(spacing));
                mPageLoader.setTextSize(size);
                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_spacing);
                break;
        }
    }

    //初始化间距样式
    private void initSpacing() {
        // Only refreshes the label; this method does not push the spacing to mPageLoader.
        int spacing = SettingManager.getInstance().getReadSpaceSize();
        mTextSpacing.setText(String.valueOf(spacing));
    }

    //初始化字体样式
    private void initFont() {
        int fontsize = SettingManager.getInstance().getReadFontSize();
        mTextSize.setText(String.valueOf(fontsize));
    }

    //初始化背景颜色
    private void initThemeGroup() {
        // Maps the stored PageStyle ordinal (0 to 4) to its radio button, and any other ordinal
        // leaves the group as it is. RadioGroup.check fires the change listener when the selection
        // changes, and that listener reapplies the style to mPageLoader and logs an event.
        switch (SettingManager.getInstance().getPageStyle().ordinal()) {
            case 0:
                mThemeGroup.check(R.id.theme_rice_white);
                break;
            case 1:
                mThemeGroup.check(R.id.theme_light_yellow);
                break;
            case 2:
                mThemeGroup.check(R.id.theme_light_green);
                break;
            case 3:
                mThemeGroup.check(R.id.theme_leather);
                break;
            case 4:
                mThemeGroup.check(R.id.theme_dark_gray);
                break;
            default:
                break;
        }
    }

    //设置背景颜色切换监听
    private void setThemeGroupEvent() {
        // Starts from the stored style, so an unmatched checked id, such as -1 after the group is
        // cleared, keeps the current style instead of falling back to 0.
        mThemeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            int style = SettingManager.getInstance().getPageStyle().ordinal();
            switch (checkedId) {
                case R.id.theme_rice_white:
                    style = 0;
                    break;
                case R.id.theme_light_yellow:
                    style = 1;
                    break;
                case R.id.theme_light_green:
                    style = 2;
                    break;
                case R.id.theme_leather:
                    style = 3;
                    break;
                case R.id.theme_dark_gray:
                    style = 4;
                    break;
                default:
                    break;
            }


            // The index-to-button table here and in initThemeGroup must follow the declaration
            // order of PageStyle. An index outside PageStyle.values() would throw
            // ArrayIndexOutOfBoundsException.
            mPageLoader.setPageStyle(PageStyle.values()[style]);
            HashMap<String, String> params = new HashMap<>();
            // The analytics parameter is the style index as text, for example "3" for the leather
            // button.
            params.put("readBg", style+"");
            UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_setting_bg,params);
        });
    }

    /**
     * The loader is stored first because initThemeGroup may fire the theme listener, which calls
     * mPageLoader at once.
     */
    public void addPageLoader(PageLoader pageLoader) {
        mPageLoader = pageLoader;
        initThemeGroup();
    }
}
