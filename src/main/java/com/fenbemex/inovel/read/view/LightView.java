/*
 * Panel for reading brightness: a 0–255 seek bar, a follow-system-brightness checkbox and an
 * eye-protection checkbox. setLightnessEvent runs from initListener during construction. It
 * restores both checkboxes from ModeManager, picks the starting level and applies it to the
 * hosting window. Dragging the bar sets window brightness live, and releasing it saves the value
 * and turns system mode off. Toggling system mode re-reads the system level, and toggling eye mode
 * posts a NightModeCommand on the bus. Toggles are reported to UmengEventUtil unless CommonUtil
 * flags a fast double click. The context must be an Activity, since every brightness call casts
 * it.
 */
package com.fenbemex.inovel.read.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.monke.mprogressbar.MHorProgressBar;
import com.monke.mprogressbar.OnProgressListener;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.NightModeCommand;
import com.fenbemex.inovel.read.manager.SettingManager;
import com.fenbemex.inovel.read.util.ScreenUtils;
import com.fenbemex.inovel.utils.CommonUtil;
import com.fenbemex.inovel.utils.ModeManager;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 阅读亮度设置
 */
public class LightView extends ReadBaseView {

    @BindView(R.id.light_seekbar)
    MHorProgressBar mSeekBarLightness;
    @BindView(R.id.light_system)
    CheckBox mLightSystem;
    @BindView(R.id.light_eye)
    CheckBox mLightEye;

    @Inject
    RxBus mBus;

    /**
     * Brightness on the 0–255 scale shared by the seek bar and setScreenBrightness.
     */
    private int mLight;

    public LightView(Context context) {
        super(context);
    }

    public LightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorCompontent() {
        getViewComponent().inject(this);
    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {
        setLightnessEvent();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_light_layout;
    }

    /**
     * 亮度设置
     */
    private void setLightnessEvent() {
        // 初始化设置
        mLightSystem.setChecked(ModeManager.isReadLightSystem());
        mLightEye.setChecked(ModeManager.isEye());

        // 获得当前亮度
        mLight = SettingManager.getInstance().getBrightness();
        // 若亮度为-1，则为默认亮度
        if (mLight == -1) mLight = ScreenUtils.getScreenBrightness((Activity) getContext());
        // 若为系统亮度，则获取系统亮度
        if (ModeManager.isReadLightSystem()) mLight = ScreenUtils.getAutoScreenBrightness((Activity) getContext());
        // The system-brightness lookup can also give -1, so the window fallback is applied again.
        if (mLight == -1) mLight = ScreenUtils.getScreenBrightness((Activity) getContext());

        // 显示亮度
        setScreenBrightness(mLight);

        // 亮度改变
        mSeekBarLightness.setMaxProgress(255.0f);
        // The maximum is set first so the level is placed on the 255 scale.
        mSeekBarLightness.setDurProgress(mLight);
        mSeekBarLightness.setProgressListener(new OnProgressListener() {
            public void moveStartProgress(float progress) {
            }

            public void durProgressChange(float curProgress) {
                setScreenBrightness((int) curProgress);
            }

            // Releasing the bar counts as a manual choice, so system mode is switched off.
            // Unchecking the box also fires its change listener below.
            public void moveStopProgress(float value) {
                if (ModeManager.isReadLightSystem()) {
                    ModeManager.setReadLightSystem(false);
                    mLightSystem.setChecked(ModeManager.isReadLightSystem());
                }
                // The level is persisted only on release, not on every drag step.
                SettingManager.getInstance().saveBrightness((int) value);
            }

            public void setDurProgress(float progress) {

            }
        });

        // 阅读灯
        mLightSystem.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // 选择状态
            ModeManager.setReadLightSystem(isChecked);
            // The mode is stored even on a fast double click; only the brightness refresh and the
            // analytics event are skipped.
            if (!CommonUtil.isFastDoubleClick()) {
                // 改变屏幕亮度
                if (isChecked) {
                    mLight = ScreenUtils.getAutoScreenBrightness((Activity) getContext());
                    if (mLight == -1) {
                        mLight = ScreenUtils.getScreenBrightness((Activity) getContext());
                    }

                    setScreenBrightness(mLight);
                    mSeekBarLightness.setMaxProgress(255);
                    mSeekBarLightness.setDurProgress(mLight);
                }
                HashMap<String, String> value = new HashMap<>();
                value.put("openStatus", isChecked ? "开启" : "关闭");
                UmengEventUtil.getInstance().event(getContext(),
                        UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_light_system, value);
            }
        });
        mLightEye.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ModeManager.changeEyeMode(isChecked);
            // Uses mBus, which ReadBaseView injects after initListener, so this listener must not
            // fire during construction.
            mBus.send(new NightModeCommand(isChecked));
            if (!CommonUtil.isFastDoubleClick()) {
                HashMap<String, String> value = new HashMap<>();
                value.put("openStatus", isChecked ? "开启" : "关闭");
                UmengEventUtil.getInstance().event(getContext(),
                        UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tab_light_eye, value);
            }
        });
    }

    /**
     * 设置屏幕亮度
     */
    public void setScreenBrightness(int brightness) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        // Maps 0–255 to the window's 0.0–1.0 scale, so 128 becomes about 0.502.
        float f = brightness * 1.0f / 255;
        lp.screenBrightness = f;
        if (getContext() != null) {
            if (((Activity) getContext()).getWindow() != null) {
                ((Activity) getContext()).getWindow().setAttributes(lp);
            }
        }
    }

    /**
     * 设置进度
     */
    public void setDurProgress(int dur) {
        mSeekBarLightness.setDurProgress(dur);
    }
}
