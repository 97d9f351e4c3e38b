/*
 * Connects a SearchActivity to its layout. The constructor looks up each required child view by id
 * and stores it in the activity's fields. It also wires five clickable views to the activity's
 * single onClick handler through debounced listeners. The clicked view is passed through, so
 * onClick must tell the buttons apart by the view it receives. unbind reverses this work: it nulls
 * the fields and detaches the listeners before handing off to the parent binding, which did its
 * own lookups first in the super call.
 */
package com.fenbemex.inovel.ui.main.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mawmd.corelib.widgets.flowlayout.AutoFlowLayout;
import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BasePullRecyclerActivity_ViewBinding;
import com.fenbemex.inovel.ui.view.PLoadingView;

public class SearchActivity_ViewBinding extends BasePullRecyclerActivity_ViewBinding {
  private SearchActivity target;

  private View view2131296526;

  private View view2131296563;

  private View view2131296358;

  private View view2131296621;

  private View view2131296428;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With only an activity to go on, the decor view of its window is the root searched for every
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    // The parent binding runs first, so its fields are set before this class's lookups. In unbind
    // the order is reversed.
    super(target, source);

    this.target = target;

    View view;
    // If an id is absent or the view has another type, findRequiredViewAsType throws an exception
    // that names the quoted field. A layout change therefore fails at bind time rather than as a
    // later null.
    target.mPLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mPLoadingView'", PLoadingView.class);
    target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.search_history_view, "field 'mSearchHistoryView'", LinearLayout.class);
    target.mSearchHistory = Utils.findRequiredViewAsType(source, R.id.search_history, "field 'mSearchHistory'", AutoFlowLayout.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_word_layout, "field 'mFlowLayout'", AutoFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.best_selling_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerAutoComplete = Utils.findRequiredViewAsType(source, R.id.recycler_auto_completion, "field 'mRecyclerAutoComplete'", RecyclerView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'mInputView'", EditText.class);
    // The clear button is both a field and a click target. It is looked up as a plain view, kept
    // for unbinding, then cast for the field.
    view = Utils.findRequiredView(source, R.id.view_input_clear, "field 'mClearBtn' and method 'onClick'");
    target.mClearBtn = Utils.castView(view, R.id.view_input_clear, "field 'mClearBtn'", ImageView.class);
    view2131296563 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // reset, so a burst of rapid taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHotView = Utils.findRequiredView(source, R.id.hot_block, "field 'mHotView'");
    // These four views are needed only for their click listeners. They are held in private fields
    // only so that unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClear, "method 'onClick'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seek_new_book, "method 'onClick'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPLoadingView = null;
    target.mSearchHistoryView = null;
    target.mSearchHistory = null;
    target.mFlowLayout = null;
    target.mRecyclerView = null;
    target.mRecyclerAutoComplete = null;
    target.mInputView = null;
    target.mClearBtn = null;
    target.mHotView = null;

    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;

    super.unbind();
  }
}
