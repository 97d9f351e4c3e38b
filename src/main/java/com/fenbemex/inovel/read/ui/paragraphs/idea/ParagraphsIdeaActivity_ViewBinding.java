/*
 * Binds the activity's close and input views to its onClick method through ButterKnife, and undoes
 * that binding in unbind.
 */
package com.fenbemex.inovel.read.ui.paragraphs.idea;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;

public class ParagraphsIdeaActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private ParagraphsIdeaActivity target;

  private View view2131689900;

  private View view2131689901;

  @UiThread
  public ParagraphsIdeaActivity_ViewBinding(ParagraphsIdeaActivity target) {
    // Uses the window's decor view as the root that is searched for the two views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParagraphsIdeaActivity_ViewBinding(final ParagraphsIdeaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the text names the method
    // the view was needed for.
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    view2131689900 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, before
    // onClick's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input, "method 'onClick'");
    view2131689901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared on the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    view2131689900.setOnClickListener(null);
    view2131689900 = null;
    view2131689901.setOnClickListener(null);
    view2131689901 = null;

    super.unbind();
  }
}
