/*
 * ButterKnife binding for CommentEditDialog: the constructor looks up each view in the given root
 * and stores it in the dialog's fields. It wires the send button, photo image and close icon to
 * the dialog's single onClick, which tells them apart by view id. The three clickable views are
 * also kept here so unbind can later detach their listeners; unbind nulls the dialog's view fields
 * and may be called only once per binding.
 */
package com.fenbemex.inovel.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;

public class CommentEditDialog_ViewBinding implements Unbinder {
    private CommentEditDialog target;

    private View view2131690422;
    private View view2131690425;
    private View view2131690013;

    @UiThread
    public CommentEditDialog_ViewBinding(final CommentEditDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, naming the field in the message, so a layout change fails here rather than
        // later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mEtDrawback = Utils.findRequiredViewAsType(source, R.id.et_drawback, "field 'mEtDrawback'", EditText.class);
        target.mInputNum = Utils.findRequiredViewAsType(source, R.id.tv_input_num_idea, "field 'mInputNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'mSendBtn' and method 'onClick'");
        target.mSendBtn = Utils.castView(view, R.id.tv_send, "field 'mSendBtn'", TextView.class);
        view2131690422 = view;
        // The debouncing listener drops taps that come in quick succession, so a double tap on
        // send calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'mPhotoSelect' and method 'onClick'");
        target.mPhotoSelect = Utils.castView(view, R.id.ivPhoto, "field 'mPhotoSelect'", ImageView.class);
        view2131690425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDialogView = Utils.findRequiredViewAsType(source, R.id.dialog_view, "field 'mDialogView'", RelativeLayout.class);
        target.llPhotoView = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'llPhotoView'", LinearLayout.class);
        // The close icon has no field in the dialog; it is held here only so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131690013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentEditDialog target = this.target;
        // A second unbind call lands here, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mEtDrawback = null;
        target.mInputNum = null;
        target.mSendBtn = null;
        target.mPhotoSelect = null;
        target.mDialogView = null;
        target.llPhotoView = null;

        // Listeners are removed so the views stop holding the anonymous classes, which reference
        // the dialog.
        view2131690422.setOnClickListener(null);
        view2131690422 = null;
        view2131690425.setOnClickListener(null);
        view2131690425 = null;
        view2131690013.setOnClickListener(null);
        view2131690013 = null;
    }
}
