/*
 * ButterKnife binding for TtsView: the constructor finds the three radio groups and the finish
 * layout in the source view and writes them into the target's fields, and unbind sets them back to
 * null. The single-argument constructor binds against the TtsView itself.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class TtsView_ViewBinding implements Unbinder {
    private TtsView target;

    @UiThread
    public TtsView_ViewBinding(TtsView target) {
        this(target, target);
    }

    @UiThread
    public TtsView_ViewBinding(TtsView target, View source) {
        this.target = target;

        // Each lookup is required, so the layout must contain all four ids with matching types;
        // otherwise an exception naming the field is thrown.
        target.mTimingGroup = Utils.findRequiredViewAsType(source, R.id.tts_timing_group, "field 'mTimingGroup'", RadioGroup.class);
        target.mSpeedGroup = Utils.findRequiredViewAsType(source, R.id.tts_change_speed_group, "field 'mSpeedGroup'", RadioGroup.class);
        target.mVoiceGroup = Utils.findRequiredViewAsType(source, R.id.tts_change_voice_group, "field 'mVoiceGroup'", RadioGroup.class);
        target.mFinish = Utils.findRequiredViewAsType(source, R.id.read_tts_finish, "field 'mFinish'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TtsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so calling unbind again hits the exception above.
        this.target = null;


        target.mTimingGroup = null;
        target.mSpeedGroup = null;
        target.mVoiceGroup = null;
        target.mFinish = null;


    }
}
