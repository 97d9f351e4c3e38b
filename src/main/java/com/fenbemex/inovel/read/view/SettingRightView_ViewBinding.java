/*
 * Connects SettingRightView to its layout by finding eight views by id and storing them in the
 * view's fields. No click listeners are bound here, because SettingRightView attaches its own in
 * initListener. unbind clears every field and may be called only once.
 */
package com.fenbemex.inovel.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class SettingRightView_ViewBinding implements Unbinder {
    private SettingRightView target;

    @UiThread
    public SettingRightView_ViewBinding(SettingRightView target) {
        this(target, target);
    }

    @UiThread
    public SettingRightView_ViewBinding(SettingRightView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is missing or the view has another
        // type, so the layout must contain all eight views.
        target.mPagingModeGroup = Utils.findRequiredViewAsType(source, R.id.read_paging_mode, "field 'mPagingModeGroup'", RadioGroup.class);
        target.mAutoPaging = Utils.findRequiredViewAsType(source, R.id.paging_mode_auto, "field 'mAutoPaging'", TextView.class);
        target.mNoLockScreen = Utils.findRequiredViewAsType(source, R.id.paging_mode_no_lock_screen, "field 'mNoLockScreen'", CheckBox.class);
        target.mFontStyle = Utils.findRequiredViewAsType(source, R.id.set_font_style, "field 'mFontStyle'", TextView.class);
        target.mLockChapterGroup = Utils.findRequiredViewAsType(source, R.id.lock_chapter_mode, "field 'mLockChapterGroup'", RadioGroup.class);
        target.mLockChapterMode0 = Utils.findRequiredViewAsType(source, R.id.lock_chapter_mode_0, "field 'mLockChapterMode0'", RadioButton.class);
        target.mLockChapterMode1 = Utils.findRequiredViewAsType(source, R.id.lock_chapter_mode_1, "field 'mLockChapterMode1'", RadioButton.class);
        target.mLockChapterMode2 = Utils.findRequiredViewAsType(source, R.id.lock_chapter_mode_2, "field 'mLockChapterMode2'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingRightView target = this.target;
        // Clearing target first makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPagingModeGroup = null;
        target.mAutoPaging = null;
        target.mNoLockScreen = null;
        target.mFontStyle = null;
        target.mLockChapterGroup = null;
        target.mLockChapterMode0 = null;
        target.mLockChapterMode1 = null;
        target.mLockChapterMode2 = null;
    }
}
