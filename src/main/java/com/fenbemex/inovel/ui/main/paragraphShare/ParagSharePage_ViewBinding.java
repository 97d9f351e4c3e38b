/*
 * Connects ParagSharePage's bound fields and click handler to its layout. The constructor looks up
 * each view by id in the given root, casts it into the matching field, and gives the seven
 * clickable views a listener that forwards to target.onClick, where the view id picks the action.
 * unbind undoes this by nulling the fields and removing the listeners. It can run only once.
 */
package com.fenbemex.inovel.ui.main.paragraphShare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.ui.main.paragraphShare.view.ParagTopView;

public class ParagSharePage_ViewBinding implements Unbinder {
    private ParagSharePage target;

    /**
     * The view fields keep the clickable views so unbind can remove their listeners; tv_save and
     * tv_share have no field on the page, so these references are the only way to reach them.
     */
    private View view2131689893;

    private View view2131689881;

    private View view2131689882;

    private View view2131689883;

    private View view2131689884;

    private View view2131689885;

    private View view2131689886;

    @UiThread
    public ParagSharePage_ViewBinding(ParagSharePage target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParagSharePage_ViewBinding(final ParagSharePage target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // message names the field so the broken binding is easy to find.
        target.mLLShareImg = Utils.findRequiredViewAsType(source, R.id.ll_share_img, "field 'mLLShareImg'", LinearLayout.class);
        target.llShareView = Utils.findRequiredViewAsType(source, R.id.ll_share_view, "field 'llShareView'", LinearLayout.class);
        target.mParagTopView = Utils.findRequiredViewAsType(source, R.id.view_paragraph, "field 'mParagTopView'", ParagTopView.class);
        target.llShareDrawBack = Utils.findRequiredViewAsType(source, R.id.ll_share_drawback, "field 'llShareDrawBack'", LinearLayout.class);
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
        // tv_clear is both a field and a click source, so it is found untyped first, then cast for
        // the field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mClear' and method 'onClick'");
        target.mClear = Utils.castView(view, R.id.tv_clear, "field 'mClear'", TextView.class);
        view2131689893 = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before it re-enables
        // itself on the next main-thread pass, which keeps a fast double tap from running onClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'mVipTag'", ImageView.class);
        target.mUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'mUserContent'", TextView.class);
        target.mQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mQRCode'", ImageView.class);
        target.mQRName = Utils.findRequiredViewAsType(source, R.id.tv_qr_name, "field 'mQRName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.icon_style_one, "field 'mStyleOneBtn' and method 'onClick'");
        target.mStyleOneBtn = Utils.castView(view, R.id.icon_style_one, "field 'mStyleOneBtn'", ImageView.class);
        view2131689881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_style_two, "field 'mStyleTwoBtn' and method 'onClick'");
        target.mStyleTwoBtn = Utils.castView(view, R.id.icon_style_two, "field 'mStyleTwoBtn'", ImageView.class);
        view2131689882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_style_three, "field 'mStyleThreeBtn' and method 'onClick'");
        target.mStyleThreeBtn = Utils.castView(view, R.id.icon_style_three, "field 'mStyleThreeBtn'", ImageView.class);
        view2131689883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.icon_style_four, "field 'mStyleFourBtn' and method 'onClick'");
        target.mStyleFourBtn = Utils.castView(view, R.id.icon_style_four, "field 'mStyleFourBtn'", ImageView.class);
        view2131689884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Save and share are bound only for clicks; the page tells them apart by id in its onClick
        // switch.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        view2131689885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
        view2131689886 = view;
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
        ParagSharePage target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the page's view references lets the views be collected; later code on the page
        // sees null fields, which screenShot checks for.
        target.mLLShareImg = null;
        target.llShareView = null;
        target.mParagTopView = null;
        target.llShareDrawBack = null;
        target.mUserIcon = null;
        target.mUserName = null;
        target.mClear = null;
        target.mVipTag = null;
        target.mUserContent = null;
        target.mQRCode = null;
        target.mQRName = null;
        target.mStyleOneBtn = null;
        target.mStyleTwoBtn = null;
        target.mStyleThreeBtn = null;
        target.mStyleFourBtn = null;

        // Each listener is removed before its reference is dropped, so a click after unbind no
        // longer reaches the page.
        view2131689893.setOnClickListener(null);
        view2131689893 = null;
        view2131689881.setOnClickListener(null);
        view2131689881 = null;
        view2131689882.setOnClickListener(null);
        view2131689882 = null;
        view2131689883.setOnClickListener(null);
        view2131689883 = null;
        view2131689884.setOnClickListener(null);
        view2131689884 = null;
        view2131689885.setOnClickListener(null);
        view2131689885 = null;
        view2131689886.setOnClickListener(null);
        view2131689886 = null;
    }
}
