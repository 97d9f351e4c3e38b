/*
 * Binds the about page's views into AboutFragment's fields and routes clicks to its handlers. The
 * check_update and use_protocol clicks go to onClick, and the logo's click and long press go to
 * onClickLogo and showChannelId. Clicks pass through DebouncingOnClickListener. unbind undoes the
 * binding in a set order and then hands off to the base binding.
 */
package com.fenbemex.inovel.ui.main.mine.about;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbemex.inovel.R;
import com.fenbemex.inovel.base.BaseFragment_ViewBinding;
import com.fenbemex.inovel.ui.view.PLoadingView;
import com.fenbemex.inovel.ui.view.PTitleBarView;

public class AboutFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AboutFragment target;

  private View checkUpdateView;

  private View useProtocolView;

  private View logoView;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    // The base binding runs first, so the base fragment's own views are bound before this page's
    // views.
    super(target, source);

    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBarView'", PTitleBarView.class);
    target.mVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersion'", TextView.class);
    target.mVersionNew = Utils.findRequiredViewAsType(source, R.id.version_new, "field 'mVersionNew'", TextView.class);
    target.mContact = Utils.findRequiredViewAsType(source, R.id.link, "field 'mContact'", TextView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.base_loading, "field 'mLoadingView'", PLoadingView.class);
    view = Utils.findRequiredView(source, R.id.check_update, "method 'onClick'");
    checkUpdateView = view;
    // The anonymous listener captures target, so the view keeps a reference to the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.use_protocol, "method 'onClick'");
    useProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo, "method 'onClickLogo' and method 'showChannelId'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogo(p0);
      }
    });
    // The long-press listener returns whatever showChannelId returns. That method always returns
    // true, which consumes the gesture.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.showChannelId();
      }
    });
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws at the check above before any field
    // or view is touched.
    this.target = null;

    target.mTitleBarView = null;
    target.mVersion = null;
    target.mVersionNew = null;
    target.mContact = null;
    target.mLoadingView = null;

    // Removing the listeners drops each view's reference to the fragment through the captured
    // target. The logo loses both its click and long-click listeners.
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    useProtocolView.setOnClickListener(null);
    useProtocolView = null;
    logoView.setOnClickListener(null);
    logoView.setOnLongClickListener(null);
    logoView = null;

    // The base binding is released only after this class's own fields and listeners are gone.
    super.unbind();
  }
}
