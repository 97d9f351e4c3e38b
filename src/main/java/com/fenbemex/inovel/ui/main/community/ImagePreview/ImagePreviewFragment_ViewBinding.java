/*
 * Binds the fragment's download button, index label and pager from the inflated view, and clears
 * them again on unbind.
 */
package com.fenbemex.inovel.ui.main.community.ImagePreview;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;

public class ImagePreviewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ImagePreviewFragment target;

  @UiThread
  public ImagePreviewFragment_ViewBinding(ImagePreviewFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tvDownLoad = Utils.findRequiredViewAsType(source, R.id.tvDownLoad, "field \'tvDownLoad\'", TextView.class);
    target.tvImageIndex = Utils.findRequiredViewAsType(source, R.id.tvImageIndex, "field \'tvImageIndex\'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field \'mViewPager\'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ImagePreviewFragment target = this.target;
    // A second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDownLoad = null;
    target.tvImageIndex = null;
    target.mViewPager = null;

    // The subclass's fields are cleared before the base class clears its own.
    super.unbind();
  }
}
