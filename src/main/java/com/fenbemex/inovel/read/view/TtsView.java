/*
 * Text-to-speech control panel for the reader: three radio groups choose a timer, a speed and a
 * voice. Each choice is stored through PreferenceUtil under "timing", "speed" or "speaker" as the
 * checked button's view id. initData restores the checked buttons from those keys, and
 * initListener attaches listeners that save new choices. Speed and voice changes and the finish
 * button send a TTSCommand on the injected RxBus. Timer changes instead report an analytics event
 * that carries the number timing() maps the choice to.
 */
package com.fenbemex.inovel.read.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.ap.base.utils.PreferenceUtil;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.common.command.TTSCommand;
import com.fenbemex.inovel.utils.RxBus;
import com.fenbemex.inovel.utils.UmengEventUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class TtsView extends ReadBaseView {


    /**
     * Filled by TtsView_MembersInjector when injectorCompontent runs; the speed and voice
     * listeners check it for null before sending.
     */
    @Inject
    RxBus mBus;


    @BindView(R.id.tts_timing_group)
    RadioGroup mTimingGroup;


    @BindView(R.id.tts_change_speed_group)
    RadioGroup mSpeedGroup;


    @BindView(R.id.tts_change_voice_group)
    RadioGroup mVoiceGroup;


    @BindView(R.id.read_tts_finish)
    LinearLayout mFinish;

    public TtsView(Context context) {
        super(context);
    }

    public TtsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TtsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void injectorCompontent() {
        // Passes this view to the component so its @Inject field mBus gets set.
        getViewComponent().inject(this);

    }

    @Override
    public void findView() {

    }

    @Override
    public void initListener() {
        setEvent();
    }

    @Override
    public void initData() {

        initGroup();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.w_view_read_tts_layout;
    }

    private void initGroup() {

        // The stored values are button ids, so each default is a button id from the layout. A
        // stored id only works while the layout keeps that id.
        int timing = PreferenceUtil.getInstance().getInt("timing", R.id.tts_timing_no);
        // If the listeners from setEvent are already attached, a check() that changes the
        // selection fires them, which saves the value again and, for speed and voice, sends a
        // TTSCommand.
        mTimingGroup.check(timing);

        int speed = PreferenceUtil.getInstance().getInt("speed", R.id.tts_change_speed_2);

        mSpeedGroup.check(speed);

        int speaker = PreferenceUtil.getInstance().getInt("speaker", R.id.tts_change_voice_girl);

        mVoiceGroup.check(speaker);

    }

    private void setEvent() {

        mTimingGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // This is saved before timing() is called, because timing() reads the preference
                // again rather than using checkId.
                PreferenceUtil.getInstance().putInt("timing", checkId);

                HashMap<String, String> params = new HashMap<>();

                params.put("timing", timing() + "");

                UmengEventUtil.getInstance().event(getContext(), UmengEventUtil.PageEventReadParams.EVENT_ID_read_event_tts_timing, params);
            }
        });


        mSpeedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                PreferenceUtil.getInstance().putInt("speed", checkId);

                // The speed change puts the checked id in the second argument and -1 in the third;
                // the voice listener uses the opposite layout.
                if (mBus != null)
                    mBus.send(new TTSCommand(false, checkId, -1));
            }
        });

        mVoiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {

                PreferenceUtil.getInstance().putInt("speaker", checkId);

                if (mBus != null)
                    mBus.send(new TTSCommand(false, -1, checkId));
            }
        });

        mFinish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish click sends true with -1 for both ids, and calls mBus without a null
                // check.
                mBus.send(new TTSCommand(true, -1, -1));
            }
        });
    }


    /***
     * 获取定时播放时长
     */
    public int timing() {

        // The stored id maps to 0, 2, 4, 6 or 10. For example, a stored tts_timing_4 gives 4, and
        // nothing stored falls back to tts_timing_no and gives 0. An id that matches no case is
        // returned unchanged.
        int id = PreferenceUtil.getInstance().getInt("timing", R.id.tts_timing_no);
        int timing = id;
        switch (id) {

            case R.id.tts_timing_no:

                timing = 0;
                break;

            case R.id.tts_timing_2:
                timing = 2;
                break;

            case R.id.tts_timing_4:
                timing = 4;
                break;

            case R.id.tts_timing_6:
                timing = 6;
                break;

            case R.id.tts_timing_10:
                timing = 10;
                break;
        }

        return timing;
    }


}
